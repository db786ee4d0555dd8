/*
 * Reads the app's own manifest meta-data and creates an AppConfigModule for each key whose value
 * equals ConfigModule. An app with no meta-data gets an empty list. Any lookup, reflection or cast
 * failure becomes a RuntimeException.
 */
package me.jessyan.art.integration;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/**
 * Finds the app's configuration classes: manifest meta-data whose value is "ConfigModule".
 */
public final class ManifestParser {
    private static final String MODULE_VALUE = "ConfigModule";
    private final Context context;

    public ManifestParser(Context context) {
        this.context = context;
    }

    public List<AppConfigModule> parse() {
        List<AppConfigModule> modules = new ArrayList<>();
        try {
            ApplicationInfo appInfo = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle metaData = appInfo.metaData;
            if (metaData != null) {
                for (String key : metaData.keySet()) {
                    // Calling equals on the constant means null or non-string values are simply
                    // skipped.
                    if (MODULE_VALUE.equals(metaData.get(key))) {
                        // The key is a fully qualified class name. The class needs a public
                        // no-argument constructor and must implement AppConfigModule, or a
                        // ClassCastException is thrown.
                        modules.add((AppConfigModule) Class.forName(key).newInstance());
                    }
                }
            }
        } catch (PackageManager.NameNotFoundException | ReflectiveOperationException | ClassCastException ex) {
            throw new RuntimeException("Unable to find or create the ConfigModule", ex);
        }
        return modules;
    }
}
