package com.galratix.games.android.bridge.sdk.store.result;

import com.galratix.games.bridge.basement.DmmGamesBridgeResultJson;
import com.galratix.games.gson.annotations.SerializedName;

public class DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult extends DmmGamesBridgeResultJson {

    /**
     * DMMゲームストアユーザID
     */
    @SerializedName( "dmmGamesId" )
    private String dmmGamesId;

    public DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult( final String dmmGamesId ) {
        // Version is a literal equal to BuildConfig.SDK_VERSION, not read from it; change both
        // together.
        super( "1.1.2" );

        this.dmmGamesId = dmmGamesId;
    }
}
