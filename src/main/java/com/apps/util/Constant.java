package com.apps.util;

import com.apps.Homepage.Api;

public class Constant {

    /**
     * Base URL of the server that every Retrofit call and Volley list uses; it ends in "/". The
     * system property "server.url" points the app at another server, such as the replacement in
     * stubs/server.
     */
    public static String SERVER_URL = System.getProperty("server.url", Api.BASE_URL);
}
