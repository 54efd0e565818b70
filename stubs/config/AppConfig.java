// Stand-in for the maker's framework picker config (config.AppConfig, plain): the one instance that
// app.config.AppHolder holds.
package config;

import app.config.AppHolder;

public class AppConfig {
    public static AppConfig getInstance() {
        return AppHolder.instance;
    }
}
