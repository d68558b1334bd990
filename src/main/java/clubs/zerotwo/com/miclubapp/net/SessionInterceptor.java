/*
 * Adds the session token held by the application's context object to each outgoing request as a
 * TokenSesion header, then hands the request on with its body unchanged.
 */
package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;

import clubs.zerotwo.com.miclubapp.ClubApplication;

import java.io.IOException;

import org.springframework.http.HttpRequest;
import org.springframework.http.client.ClientHttpRequestExecution;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.ClientHttpResponse;

/**
 * Puts the stored session token on each request, as the TokenSesion header.
 */
public class SessionInterceptor implements ClientHttpRequestInterceptor {

    private final Context context;

    public SessionInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public ClientHttpResponse intercept(HttpRequest request, byte[] body, ClientHttpRequestExecution execution) throws IOException {
        // Looked up on every request rather than kept in a field, so a token stored later reaches
        // the following calls.
        String session = ((ClubApplication) context.getApplicationContext()).getContext().getSessionToken();
        // With no token, the request goes out without this header.
        if (session != null) {
            request.getHeaders().set("TokenSesion", session);
        }
        return execution.execute(request, body);
    }
}
