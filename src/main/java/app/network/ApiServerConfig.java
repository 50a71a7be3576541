package app.network;

/**
 * Settings of the app's API server. miliType goes into every request as the form field mili_type.
 */
public class ApiServerConfig {

    public static final String miliType = "1";
}
