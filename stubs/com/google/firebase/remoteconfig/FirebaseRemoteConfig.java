// Stand-in for Firebase Remote Config: no config server is reached. The active values are the
// in-app defaults (an XML resource of <defaultsMap><entry><key/><value/></entry></defaultsMap>);
// a fetch succeeds and activates nothing new. A key without a default reads as false, 0, 0.0 or "".
package com.google.firebase.remoteconfig;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class FirebaseRemoteConfig
{
    private static final List<String> TRUE_VALUES = Arrays.asList("1", "true", "t", "yes", "y", "on");

    private static FirebaseRemoteConfig instance;

    private Map<String, String> defaults = new HashMap<>();
    private FirebaseRemoteConfigSettings configSettings;

    private FirebaseRemoteConfig() {}

    public static synchronized FirebaseRemoteConfig getInstance()
    {
        if(instance == null) instance = new FirebaseRemoteConfig();
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings)
    {
        // The settings are only stored here, so they throttle nothing, unlike the real client,
        // where the minimum fetch interval limits fetches.
        configSettings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> setDefaultsAsync(int resourceId)
    {
        final Map<String, String> readDefaults = new HashMap<>();
        final XmlResourceParser parser = currentApplication().getResources().getXml(resourceId);
        try
        {
            String tag = null;
            String key = null;
            String value = null;
            for(int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next())
            {
                if(event == XmlPullParser.START_TAG)
                {
                    tag = parser.getName();
                }
                else if(event == XmlPullParser.TEXT)
                {
                    if("key".equals(tag)) key = parser.getText();
                    else if("value".equals(tag)) value = parser.getText();
                }
                else if(event == XmlPullParser.END_TAG)
                {
                    if("entry".equals(parser.getName()))
                    {
                        if(key != null && value != null) readDefaults.put(key, value);
                        key = null;
                        value = null;
                    }
                    tag = null;
                }
            }
        }
        catch(XmlPullParserException | IOException e)
        {
            return Tasks.forException(e);
        }
        finally
        {
            parser.close();
        }

        defaults = readDefaults;
        return Tasks.forResult(null);
    }

    public Task<Boolean> fetchAndActivate()
    {
        // Completes with false at once and fetches nothing, so only the in-app defaults are ever
        // active; the real library fetches from the Remote Config backend and reports whether
        // newly fetched values were activated.
        return Tasks.forResult(false);
    }

    public boolean getBoolean(String key)
    {
        return TRUE_VALUES.contains(getString(key).trim().toLowerCase(Locale.ROOT));
    }

    public long getLong(String key)
    {
        try
        {
            return Long.parseLong(getString(key).trim());
        }
        catch(NumberFormatException e)
        {
            return 0L;
        }
    }

    public double getDouble(String key)
    {
        try
        {
            return Double.parseDouble(getString(key).trim());
        }
        catch(NumberFormatException e)
        {
            return 0.0;
        }
    }

    public String getString(String key)
    {
        final String value = defaults.get(key);
        return value != null ? value : "";
    }

    // A library has no Context of its own: it takes the running Application.
    private static Context currentApplication()
    {
        try
        {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        }
        catch(ReflectiveOperationException e)
        {
            throw new IllegalStateException("No running application", e);
        }
    }
}
