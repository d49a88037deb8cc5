/*
 * Holds one version string that CustomAdapterdb shows in each list row.
 */
package com.example.kwiktools;

public class AndroidPOJO {

    String version = "";


    // Constructor
    public AndroidPOJO(String version) {
        this.version = version;

    }


    // Getting version
    public String getVersion(){
        return this.version;
    }


    }
