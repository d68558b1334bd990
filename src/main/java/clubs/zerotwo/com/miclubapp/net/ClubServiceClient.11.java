package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubFlagLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubResponseFlagNotification;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Wraps the club web service. Each getter builds the request from the current ClubContext, parses
 * the JSON envelope with mMapper and turns failures into IOException, TimeOutException or
 * ServerDataException.
 */
public class ClubServiceClient {
    /**
     * Every call checks mMapper for null before parsing. While it is null, each request is still
     * sent but the method returns null.
     */
    private ObjectMapper mMapper;
    Context gContext;
    ClubServiceRestPort proxy;

    // Nombre de los tag del webservice
    //-------------------------------CONSTANTES--------------------------------------------
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    /**
     * This is sent as the device value on every request. The other tag names above are only used
     * as parameter keys in postLocalNotifications.
     */
    String serverDeviceValue = "Android";

    // Mensajes de errores
    String serverErrorResponse = "";

    //--------------------------------------------------------
    String serverActionVotingConfig = "getconfiguracionvotacion";
    String serverActionPollConfig = "getconfiguracionencuesta";
    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";
    String serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String serverActionGetScorePoll = "getencuestacalificacion";
    String serverActionGetRoutes = "getrutas";
    String serverActionGetUsersRoute = "getpersonasruta";
    String setFlagsAction = "getverificaaccion";
    String serverActionGetLocalNotification = "getnoticacionlocal";
    String serverActionLabels = "getlabels";
    String serverActionGetFaqConfig = "getconfiguracionfaq";

    /**
     * This is an inner, non-static class, so it can only be created through a ClubServiceClient
     * instance. The catch-all blocks below throw it for any unexpected exception, not only for
     * timeouts.
     */
    public class TimeOutException extends Exception {}

    //Obtener la configuracion de votacion
    public ClubVotingConfig getConfigVoting(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubVotingConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                // The literal "81" sits in the argument position that postLocalNotifications sends
                // under the AppVersion key. Every request in this class uses the same literal.
                String data = proxy.getServerMemberUserAction(serverActionVotingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>(){});
                    // Only the first element of the list is used. An empty or missing list with
                    // status true is still treated as a server error.
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                // Any other exception becomes TimeOutException, for example a RuntimeException
                // from the proxy or a null field in the response, and the original cause is
                // dropped.
                throw new TimeOutException();
            }
        }
        // Null is returned when the activity is null, when the body is null or empty, when mMapper
        // is null, or when the JSON cannot be parsed. Callers must handle null separately from the
        // thrown errors.
        return null;
    }

    //Obtener la configuracion de encuesta
    public ClubPollConfig getConfigPoll(Activity activity, String idMember, String idClub)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubPollConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                // idClub goes first and clubContext.getCurrentIdClub() goes fifth, so the proxy
                // receives two club identifiers. Swapping them changes the request.
                String data = proxy.getPollsVotings(idClub, clubContext.getKeyParamWSUserId(), idMember, serverActionPollConfig, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubPollConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //obtener los campos de acceso
    public List<ClubField> getFieldsEntryEmployee(Activity activity)
            throws IOException,TimeOutException, ServerDataException {
        // For a parameter declared as Activity, instanceof is only false when the value is null,
        // so this works as a null check.
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubField>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerAction(serverActionFieldsAccess, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubField>>>(){});
                    // Only status is checked here. A successful response may return null data, so
                    // callers can get null on success as well.
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener en datos del diagnostico
    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubDiagnosic>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetDiagnosicFields, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la configuracion para el registro de nuevos contactos
    public ClubContactRegConfig getConfigContactRegister(String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // This method reads gContext instead of taking an activity argument. It returns null until
        // gContext has been set.
        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubContactRegConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetContactRegConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de herramientas de trabajo
    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubWorkingToolResponse>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(actionWorkingTools, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la configuracion de la encuesta de calificacion
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubScorePollConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetConfigScorePoll, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de encuesta de calificacion
    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubScorePollResponse>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetScorePoll, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de rutas
    public List<ClubRoute> getRoutes(Activity activity, String idMember, String date)
            throws IOException,TimeOutException, ServerDataException {
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubRoute>> response;
            try {
                String token = TokenHelper.getToken(this);
                // The date is passed through unchanged to the "Tag" variant of the proxy call. No
                // format is checked here.
                String data = proxy.getServerMemberUserActionTag(serverActionGetRoutes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, date , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubRoute>>>(){});
                    // A non-null list is required, but it may be empty. An empty list is returned
                    // as a valid result and does not raise an error.
                    if(response.status && response.data != null) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de personas de una ruta
    public List<ClubRoute> getPersonsRoute(Activity activity, String idMember, String date)
            throws IOException,TimeOutException, ServerDataException {
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubRoute>> response;
            try {
                String token = TokenHelper.getToken(this);
                // This has the same arguments as getRoutes but uses the "Route" variant of the
                // proxy call and a different action. It also returns ClubRoute items.
                String data = proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, date , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubRoute>>>(){});
                    if(response.status && response.data != null) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

  //Obtener la lista de notificaciones locales
    public List<ClubLocalNotification> getLocalNotification(Context context, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // This takes a plain Context and resolves it through getApplicationContext, so it can be
        // called without an Activity.
        if(context != null) {
            ClubContext clubContext = ((ClubApplication)context.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubLocalNotification>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetLocalNotification, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubLocalNotification>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Comprueba que lista de notificaciones locales fueron recibidas por la app
     * @param context el contexto
     * @param flagLocalNotifications las notificaciones que se desean actualizar
     * @return las notificaciones marcadas por el servidor, o null si no hay respuesta valida
     */
    public List<ClubFlagLocalNotification> postLocalNotifications(Context context, List<ClubLocalNotification> flagLocalNotifications)
            throws IOException, TimeOutException, ServerDataException {
        // The try block has no null check on context or the list. A null for either causes a
        // NullPointerException, which the catch-all turns into TimeOutException.
        ClubServerResponse<ClubResponseFlagNotification> response;
        try {
            String token = TokenHelper.getToken(this);
            ClubContext clubContext = ((ClubApplication)context.getApplicationContext()).getContext();
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
            params.add("action", setFlagsAction);
            // Builds a JSON-like array from each notification value, such as values 4 and 9 giving
            // "[4,9]". An empty list gives "[]".
            String flaNotificaciones = "[";
            for (ClubLocalNotification flagNotify : flagLocalNotifications ) {
                // A comma is added only after the first element. Testing against the initial "["
                // tells whether anything has been appended yet.
                if(!flaNotificaciones.equals("[")) {
                    flaNotificaciones += ",";
                }
                // The value is concatenated without quotes, so the result only stays a valid array
                // if getNotificationValue yields numeric or already-quoted text.
                flaNotificaciones += flagNotify.getNotificationValue();
            }
            flaNotificaciones += "]";
            // The parameter key comes from the context rather than a constant, so it follows the
            // same user-id key that the GET calls pass.
            params.add(clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
            params.add("IDNotificacion", flaNotificaciones);
            params.add("IDClub", clubContext.getCurrentIdClub());
            params.add(serverAppVersion, "81");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, clubContext.getUserType());
            params.add("TokenID", token);
            params.add("LANG", clubContext.getCurrentLocaleLanguage());
            params.add("TokenSesion", clubContext.getSessionToken());
            // Unlike the getters, this call also sends LANG and TokenSesion.
            String data = proxy.setServerPost (params);
            // TextUtils.isEmpty already covers a null body. A null or empty body, or a response
            // without status true and data, ends in a null return without an exception.
            if(!TextUtils.isEmpty(data) && mMapper != null) {
                response = mMapper.readValue(data, new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {});
                if(response.status && response.data != null) {
                   // Only the respNot list inside the response data is returned; the rest of the
                   // envelope is dropped.
                   return response.data.respNot;
                }
            }
        }
        catch (JsonProcessingException ex) {
            // Here malformed JSON becomes a ServerDataException rather than a silent null. The
            // catch order again keeps it from reaching the IOException clause.
            Log.d("json_Error", ex.toString());
            throw new ServerDataException("La respuesta está mal formateada");
        }
        catch (ServerDataException ex) {
            throw ex;
        }
        catch (IOException ioex) {
            throw ioex;
        }
        catch(Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Obtiene los labels/etiquetas de la app y los almacena
     * @param activity la actividad que hace la consulta
     * @return siempre null
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        // Labels are loaded for their side effect. All errors are swallowed, so the caller cannot
        // tell success from failure.
        if(activity instanceof Activity) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerAction(serverActionLabels, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    // The raw type is only used to read status, data and message. The full
                    // original string, not the parsed object, is what gets stored.
                    ClubServerResponse response = mMapper.readValue(data, new TypeReference<ClubServerResponse>(){});
                    // The ServerDataException thrown here is caught by the generic clause below
                    // and only logged.
                    if(response.status && response.data != null) {
                        // Almacenar los labels
                        LabelManager.getInstance().saveFile(activity, data);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                // Parse errors are logged and then ignored, and any label file saved earlier is
                // left unchanged.
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {

            }
            catch(Exception ex)
            {
                // This also catches the ServerDataException from a negative status, so a failed
                // lookup still ends with the null return.
                Log.d("EXCEPTION", ex.toString());
            }
        }
        // The result is always null, whatever the outcome, as the Javadoc states.
        return null;
    }

    //Obtener la configuracion de las preguntas frecuentes
    public ClubFaqConfig getConfigFaqs(String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // Like getConfigContactRegister, this depends on gContext being set and returns null
        // otherwise.
        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubFaqConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetFaqConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>(){});
                    // Only the first configuration entry is used. An empty list raises
                    // ServerDataException with the server's message.
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }
}
