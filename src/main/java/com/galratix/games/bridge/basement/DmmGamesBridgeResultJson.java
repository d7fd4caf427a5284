/*
 * Gson-serialised result that carries the SDK version under the JSON key "version", set by the
 * constructor.
 */
package com.galratix.games.bridge.basement;

import com.galratix.games.gson.annotations.SerializedName;

public class DmmGamesBridgeResultJson {

    /**
     * SDKバージョン
     */
    @SerializedName( "version" )
    private String version;

    public DmmGamesBridgeResultJson( final String version ) {
        this.version = version;
    }
}
