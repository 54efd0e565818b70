/*
 * Exposes one AppConfig, created when the interface initialises, as a shared constant.
 */
package app.config;

import config.AppConfig;

public interface AppHolder {
    AppConfig instance = new AppConfig();
}
