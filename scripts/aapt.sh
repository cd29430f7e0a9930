#!/bin/bash
# Unpacks the AARs that Maven copied into target/, puts their classes on the class path and runs
# Debian's aapt once over the app's and the AARs' resources: R into target/generated-sources/aapt
# and the resources APK (with assets) that Robolectric reads.
set -e
cd "$(dirname "$0")/.."
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf $T/aar-unpacked && mkdir -p $T/aar-unpacked $T/classes $T/test-classes $T/generated-sources/aapt
RES_ARGS=(); PKGS=()
for scope in aars test-aars; do
  [ -d $T/$scope ] || continue
  for aar in $T/$scope/*.aar; do
    [ -e "$aar" ] || continue
    [ $scope = test-aars ] && [ -e "$T/aars/$(basename "$aar")" ] && continue
    d=$T/aar-unpacked/$(basename "$aar" .aar)
    mkdir -p "$d" && (cd "$d" && jar xf "$OLDPWD/$aar")
    dest=$T/classes; [ $scope = test-aars ] && dest=$T/test-classes
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      [ -f "$j" ] && (cd $dest && jar xf "$OLDPWD/$j")
    done
    rm -rf $dest/META-INF
    [ $scope = test-aars ] && continue
    if [ -d "$d/res" ]; then
      # aapt v1 reads <item type="id"> but not <id> in values files
      find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
      RES_ARGS+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
      PKGS+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml"))
    fi
  done
done
EXTRA=$(IFS=:; echo "${PKGS[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES_ARGS[@]}" \
  ${EXTRA:+--extra-packages $EXTRA} -A src/main/assets -0 ogg -0 mp3 -0 ttf \
  -I $FRAMEWORK -J $T/generated-sources/aapt -F $T/resources.apk
