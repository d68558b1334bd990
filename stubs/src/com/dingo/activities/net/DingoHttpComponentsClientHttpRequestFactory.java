// Stand-in for outside code that can't be had: the request factory of the Dingo library, here the
// plain Spring factory made with the app's Context.
package com.dingo.activities.net;

import android.content.Context;

import org.springframework.http.client.SimpleClientHttpRequestFactory;

public class DingoHttpComponentsClientHttpRequestFactory extends SimpleClientHttpRequestFactory {

    public DingoHttpComponentsClientHttpRequestFactory(Context context) {
    }
}
