package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.RestClientRootUrl;
import org.androidannotations.rest.spring.api.RestClientSupport;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;

/**
 * The club server's web service: one URL, the root URL, that takes every call as a GET query or a
 * form POST, each naming its action. Each method's parameters come in the order of its callers'
 * calls, each one a query parameter; a {keyUserId} parameter is named by the club's user-id key.
 * AndroidAnnotations generates the implementation.
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort extends RestClientRootUrl, RestClientSupport {

    @Post("")
    String setServerPost(@Body MultiValueMap<String, ?> formData);

    @Get("?action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerAction(@Path String action, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    @Get("?action={action}&IDClub={idClub}&{keyUserId}={laborType}&startDate={startDate}&days={days}&reduction={reduction}&company={company}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborEndDate(@Path String action, @Path String idClub, @Path String keyUserId, @Path String laborType, @Path String startDate, @Path String days, @Path String reduction, @Path String company, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    @Get("?action={action}&IDClub={idClub}&{keyUserId}={userID}&status={status}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerBagsAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String userID, @Path String status, @Path String appVersion, @Path String device, @Path String userType, @Path String token);
}
