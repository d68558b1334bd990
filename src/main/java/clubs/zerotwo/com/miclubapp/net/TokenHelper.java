package clubs.zerotwo.com.miclubapp.net;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;

import java.io.IOException;

/**
 * Fetches the service token that every request carries; it is asked for again on every call.
 */
public class TokenHelper {

    public static String getToken(ClubServiceClient client)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        // Nothing is cached here, so each call goes back to the client; a null ClubToken gives
        // null rather than throwing.
        ClubToken token = client.getToken(((ClubApplication) client.gContext.getApplicationContext()).getContext());
        return token == null ? null : token.token;
    }
}
