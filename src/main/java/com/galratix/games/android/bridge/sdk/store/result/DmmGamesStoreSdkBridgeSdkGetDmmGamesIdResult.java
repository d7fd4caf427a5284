/*
 * Wraps one user ID string in a bridge result whose Gson field name is dmmGamesId, built on the
 * shared base result.
 */
package com.galratix.games.android.bridge.sdk.store.result;

import com.galratix.games.android.store.optional.auth.BuildConfig;
import com.galratix.games.bridge.basement.DmmGamesBridgeResultJson;
import com.galratix.games.gson.annotations.SerializedName;

public class DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult extends DmmGamesBridgeResultJson {

    /**
     * DMMゲームストアユーザID
     */
    @SerializedName( "dmmGamesId" )
    private String dmmGamesId;

    public DmmGamesStoreSdkBridgeSdkGetDmmGamesIdResult( final String dmmGamesId ) {
        // The version passed up is this library's build constant, not a caller-supplied value.
        super( BuildConfig.SDK_VERSION );

        this.dmmGamesId = dmmGamesId;
    }
}
