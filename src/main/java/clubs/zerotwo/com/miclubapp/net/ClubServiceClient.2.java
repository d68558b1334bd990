package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service. Every call follows one pattern: fetch a token, call the
 * `proxy`, parse the JSON into a `ClubServerResponse`, and turn `status == false` into a
 * `ServerDataException`. A missing context, an empty body, an unset `mMapper` or unparseable JSON
 * all end in a `null` return, not an exception.
 */
public class ClubServiceClient {

    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;
    Context gContext;
    /**
     * Sent as the device value on every request.
     */
    String serverDeviceValue = "Android";
    String serverActionRecoverPassword = "getrecuperarclave";
    String serverActionRecoverEmployeePassword = "getrecuperarclaveempleado";
    String serverActionServices = "getservicios";
    /**
     * Prefixed to every server error message except in `recoverPassword`. While it stays empty,
     * messages begin with a single space, e.g. `" Invalid user"`.
     */
    String serverErrorResponse = "";
    String serverActionGuestMember = "getinvitado";
    String serverActionPreviousGuestMember = "getmisinvitados";

    /**
     * Inner (non-static) exception, so it can only be created from an instance of this client.
     * Callers treat it as the generic failure for anything other than I/O or a rejected server
     * status.
     */
    public class TimeOutException extends Exception {}

    /**
     * recoverPassword. Metodo que hace la llamada al ws para hacer olvidó clave
     * @param activity
     * @param documentID
     * @param userName
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubServerResponse recoverPassword(Activity activity, String documentID, String userName)throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;
        String responseText = "";

        if(activity == null) {

            return response;

        }

        try {

            String token = TokenHelper.getToken(this);
            // This cast sits inside the `try`, unlike in the other methods. If the application is
            // not a `ClubApplication`, the `ClassCastException` surfaces as a `TimeOutException`.
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            String action = serverActionRecoverPassword;
            // The user type is compared ignoring case, so "empleado" and "EMPLEADO" also select
            // the employee recovery action. A `null` user type throws here and ends up as a
            // `TimeOutException`.
            if(clubContext.getUserType().equalsIgnoreCase("Empleado")){
                action = serverActionRecoverEmployeePassword;
            }
            responseText = proxy.recoverPassword(action, documentID,
                    userName, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(),token);

            // `TextUtils.isEmpty` is also true for `null`, so both `null` and `""` skip parsing
            // and lead to a `null` return.
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                // Reads the field once into a local that shadows it, so the `null` check and the
                // use below see the same mapper.
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    response = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<ClubMember>>() {
                    });

                    // Unlike the other calls, the message is passed without the
                    // `serverErrorResponse` prefix.
                    if(!response.status) {
                        throw new ServerDataException(response.message);
                    }

                    return response;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            // Network and I/O failures reach the caller unchanged. Only the JSON subclass caught
            // above is swallowed.
            throw e;

        } catch (ServerDataException e) {

            // This is rethrown explicitly so that the catch-all below does not turn a server-side
            // rejection into a `TimeOutException`.
            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getSectionContent.  Obtener el contenido de una sección
     * @param section
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String section, String moduleId)throws IOException,TimeOutException, ServerDataException {

        return getSectionContent(section, moduleId, "");
    }

    /**
     * getSectionContent.  Obtener el contenido de una sección
     * @param section
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String section, String moduleId, String newsId)throws IOException,TimeOutException, ServerDataException {

        List<ClubSection> response = null;

        if(gContext == null) {
            return response;
        }
        // This is outside the `try`, so a `ClassCastException` or a `null` context from
        // `getContext()` propagates unwrapped instead of becoming a `TimeOutException`.
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            String responseText = proxy.getServerMemberUserActionModuleID(section, newsId, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, "81",
                    serverDeviceValue, context.getUserType(),
                    token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubSection>> clubSectionResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                    });

                    if(!clubSectionResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubSectionResponse.message);
                    }

                    // `data` is returned as parsed and may be `null` when the server sends
                    // `status` true without a payload.
                    return clubSectionResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getNews. Metodo que hace la llamada al ws de las opiniones
     * @param moduleId
     * @param sectionId
     * @param idpost
     * @param activePush
     * @param actionServer
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubNews> getNews(String moduleId, String sectionId, String idpost,String activePush, String actionServer)throws IOException,TimeOutException, ServerDataException {

        List<ClubNews> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The marker value "SECTION_USER_ID" is sent as an empty post id. Any other value,
            // including `null`, is passed through unchanged.
            if(!TextUtils.isEmpty(idpost) && idpost.equals("SECTION_USER_ID")){
                idpost ="";
            }

            // The `activePush` flag is passed before `idpost` here, matching the `proxy`
            // signature's order, not this method's parameter order.
            String responseText = proxy.getNews(moduleId,activePush, idpost, context.getCurrentIdClub(),context.getKeyParamWSUserId(),
                                                sectionId,"81",
                                                serverDeviceValue, context.getUserType(),
                                                token,actionServer);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubNews>> clubNewsResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubNews>>>() {
                    });

                    if(!clubNewsResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubNewsResponse.message);
                    }

                    return clubNewsResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getCommentNews. Metodo que hace la llamada al ws de los comnetarios de las opiniones
     * @param actionServer
     * @param moduleId
     * @param newsID
     * @param sectionID
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubCommentNews> getCommentNews(String actionServer, String moduleId, String newsID, String sectionID)throws IOException,TimeOutException, ServerDataException {

        List<ClubCommentNews> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerPageAction(actionServer, sectionID, newsID,
                                            context.getCurrentIdClub(),context.getKeyParamWSUserId(), moduleId,
                                            "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubCommentNews>> clubCommentNewsResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubCommentNews>>>() {
                    });

                    if(!clubCommentNewsResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubCommentNewsResponse.message);
                    }

                    return clubCommentNewsResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getRestaurants
     * @param sectionId
     * @param moduleId
     * @param idUser
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubRestaurant> getRestaurants(String sectionId, String moduleId, String idUser)throws IOException,TimeOutException, ServerDataException {

        List<ClubRestaurant> response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            // Same proxy call as `getSectionContent`, but `idUser` fills the slot that receives
            // the news id there.
            String responseText = proxy.getServerMemberUserActionModuleID(sectionId, idUser, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, "81",
                    serverDeviceValue, context.getUserType(),
                    token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubRestaurant>> clubRestaurantResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {
                    });

                    if(!clubRestaurantResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubRestaurantResponse.message);
                    }

                    return clubRestaurantResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getEventConfig
     * @param sectionId
     * @param moduleId
     * @param idUser
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public EventConfig getEventConfig(String sectionId, String moduleId, String idUser)
            throws IOException,TimeOutException, ServerDataException {

        EventConfig response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            String responseText = proxy.getServerMemberUserActionModuleID(sectionId, idUser, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                                                        moduleId, "81",
                                                        serverDeviceValue, context.getUserType(),
                                                        token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<EventConfig> eventResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<EventConfig>>() {
                    });

                    if (!eventResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + eventResponse.message);
                    }

                    // When `data` is `null` this returns `null`, the same result as a missing
                    // body. Callers cannot tell "no config" from "no response".
                    if(eventResponse.data != null){
                       return eventResponse.data;
                    }
                    return response;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getEvents
     * @param sectionId
     * @param moduleId
     * @param idEvent
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubEvents> getEvents(String sectionId, String moduleId, String idEvent
            , String startDate, String endDate, String actionServer)throws IOException,TimeOutException, ServerDataException {

        List<ClubEvents> response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            // Same "SECTION_USER_ID" marker rule as in `getNews`: it is sent as an empty id.
            if(!TextUtils.isEmpty(idEvent) &&idEvent.equals("SECTION_USER_ID")){
                idEvent ="";
            }

            // Only `endDate` is defaulted to `""`. A `null` `startDate` is passed to the `proxy`
            // as is.
            if(endDate ==null){
                endDate = "";
            }

            String responseText = proxy.getServerEventSectionDateFilterAction(sectionId, actionServer,
                                                            context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                                                            moduleId, idEvent, "81",
                                                            serverDeviceValue, context.getUserType(),
                                                            token, startDate, endDate);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubEvents>> clubEventResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubEvents>>>() {
                    });

                    if(!clubEventResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubEventResponse.message);
                    }

                    return clubEventResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getGalleries
     * @param sectionId
     * @param employeeSectionId
     * @param moduleId
     * @param idGallery
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubGallery> getGalleries(String sectionId, String employeeSectionId, String moduleId, String idGallery)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubGallery> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // Same "SECTION_USER_ID" marker rule: it is sent as an empty gallery id.
            if(!TextUtils.isEmpty(idGallery) && idGallery.equals("SECTION_USER_ID")){
                idGallery = "";
            }

            // Employees get the gallery from `employeeSectionId`, and `sectionId` is ignored. The
            // match ignores case, as in `recoverPassword`.
            if(context.getUserType().equalsIgnoreCase("Empleado")){
                sectionId = employeeSectionId;
            }

            String responseText = proxy.getServerSectionAction(sectionId, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, idGallery, "81",
                    serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGallery>> clubGalleryResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGallery>>>() {
                    });

                    if(!clubGalleryResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGalleryResponse.message);
                    }

                    return clubGalleryResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Obtiene la lista de contactos.
     * @param sectionId
     * @param idContact
     * @param moduleId
     * @param strSearch
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubContact> getContacts(String sectionId, String idContact, String moduleId, String strSearch, String strTypeContact)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubContact> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The contact type is passed ahead of the contact id, and the search text ahead of the
            // module id, following the `proxy`'s parameter order.
            String responseText = proxy.getServerSectionActionWithQueryModuleId(sectionId, strTypeContact, idContact, context.getCurrentIdClub(),
                    context.getKeyParamWSUserId(), strSearch, moduleId, "81",
                    serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubContact>> clubContactResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubContact>>>() {
                    });

                    if(!clubContactResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubContactResponse.message);
                    }

                    return clubContactResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Uses the activity's application rather than `gContext`, so it works before `gContext` is
     * set. It returns `null` when `activity` is `null`.
     */
    public List<ClubGuestMember> getMemberGuests(Activity activity, String moduleId)throws IOException,TimeOutException, ServerDataException {

        List<ClubGuestMember> response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The member's user key is not sent here. The server action is fixed to the
            // `serverActionGuestMember` field.
            String responseText = proxy.getServerMemberAction(serverActionGuestMember, context.getCurrentIdClub(),
                    moduleId, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGuestMember>> clubGuestResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {
                    });

                    if(!clubGuestResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGuestResponse.message);
                    }

                    return clubGuestResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * The user id is supplied by the caller instead of being taken from the context, and it is
     * sent first.
     */
    public List<ClubGuestMember> getPreviousGuestMember(Activity activity, String moduleId, String userId)throws IOException,TimeOutException, ServerDataException {

        List<ClubGuestMember> response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerPreviousV1MemberAction(userId, serverActionPreviousGuestMember, context.getCurrentIdClub(),
                    moduleId, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGuestMember>> clubGuestResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {
                    });

                    if(!clubGuestResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGuestResponse.message);
                    }

                    return clubGuestResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Returns the full response so callers can read its `message`. A rejected cancellation throws
     * instead of returning.
     */
    public ClubServerResponse cancelGuestInvitation(String submodule, String module, String codeInvitate)
            throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.cancelGuestInvitationAction(codeInvitate, context.getCurrentIdClub(),
                                                        submodule, module, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    // Parsed with the raw type, so `data` is left to Jackson's default untyped
                    // mapping.
                    ClubServerResponse clubCancelInvitationResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse>() {
                    });

                    if(!clubCancelInvitationResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubCancelInvitationResponse.message);
                    }

                    return clubCancelInvitationResponse;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Same flow as `cancelGuestInvitation`, but the context comes from `activity`, so it returns
     * `null` when `activity` is `null`.
     */
    public ClubServerResponse cancelAutorization(Activity activity, String submodule, String module, String code)
            throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.cancelAutorizationAction(code, context.getCurrentIdClub(),
                                                        submodule, module, "81", serverDeviceValue,
                                                        context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse clubAutorizationResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse>() {
                    });

                    if(!clubAutorizationResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubAutorizationResponse.message);
                    }

                    return clubAutorizationResponse;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getServices
     * @param sectionId
     * @param moduleId
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubResService> getServices(String sectionId, String moduleId)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubResService> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
        // This runs outside the `try`. If `getMemberInfo` returns `null`, the
        // `NullPointerException` reaches the caller directly rather than as a `TimeOutException`.
        String strIdMember = context.getMemberInfo(null).idMember;

        try {

            String token = TokenHelper.getToken(this);

            // Sends both the user key from the context and the member id read above. The action is
            // fixed to `serverActionServices`.
            String responseText = proxy.getReservationsUserAction(serverActionServices, context.getCurrentIdClub(), sectionId,
                                                        moduleId, context.getKeyParamWSUserId(), strIdMember, "81",
                                                        serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubResService>> clubResService = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubResService>>>() {
                    });

                    if(!clubResService.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubResService.message);
                    }

                    return clubResService.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getTypeDocuments
     * @param moduleId
     * @param sectionId
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubFile> getTypeDocuments(String actionServer, String moduleId, String sectionId, String idTipeFile)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubFile> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerMemberUserSubModuleAction(sectionId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), actionServer,
                                                        moduleId, idTipeFile, "81",
                                                        serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubFile>> clubDocument = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubFile>>>() {
                    });

                    if(!clubDocument.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubDocument.message);
                    }

                    return clubDocument.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

}
