package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service. Every call follows the same pattern: read the club and user
 * from ClubApplication, fetch a token, call the proxy, then unwrap a ClubServerResponse with
 * Jackson. When gContext is null, or the response is null or empty, or mMapper is null, or the
 * JSON cannot be parsed, the call returns null (or nothing) instead of throwing. Callers must
 * therefore treat null as "no data", not as "no error".
 */
public class ClubServiceClient {

    /**
     * Must not be null, and its application context must be a ClubApplication, or the cast in
     * every method fails. That ClassCastException would be caught as a generic Exception only if
     * the cast were inside the try, and it is not, so it propagates as is.
     */
    Context gContext;//Contexto del aplicativo
    ClubServiceRestPort proxy;
    String serverDeviceValue = "Android";

    private ObjectMapper mMapper;

    String serverErrorResponse = "";
    String serverErrorData = "";

    //Postulados
    String serverActionCandidatesConfig = "getconfiguracionpostulados";
    String serverActionGetCandidates = "getpostulados";

    //Registros contactos
    String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";

    //Vacunación
    String serverActionGetConfigVaccine = "getconfiguracionvacunacionv2";
    String serverActionGetVaccines = "getvacunasv2";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacionv2";

    //Laboral
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";

    //Autorizaciones/Acceso2
    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionVerifyDocument2 = "getinvitadodocumento2";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";

    //Domiciliarios
    String serverActionGetConfigDeliveryMen = "getconfiguraciondomiciliarios";

    //Excepción por tiempo de respuesta del servidor
    public class TimeOutException extends Exception{}

    //-------------------------POSTULADOS--------------------

    public CandidateConfig getCandidatesConfig() throws IOException, TimeOutException, ServerDataException{
        // Stays null on every non-exception path except a successful status with a non-empty list.
        CandidateConfig cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            // This action goes through getServerAction without the user id or userJson; only club,
            // device and user type identify the request.
            String response = proxy.getServerAction(serverActionCandidatesConfig, ctx.getCurrentIdClub(), "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<CandidateConfig>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<CandidateConfig>>>() {});
                // The server wraps a single configuration in a list. Only the first element is
                // used, and any further entries are ignored.
                if(obj.status){
                    if(obj.data != null) {
                        if (obj.data.size()>0)
                            cfg = obj.data.get(0);
                    }
                }
                else
                    throw new ServerDataException(serverErrorResponse+" "+obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            // JsonProcessingException is a subclass of IOException, so this catch must stay before
            // the IOException one. Otherwise a malformed body would be rethrown as a connection
            // error instead of being logged, and the method would no longer return null for it.
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            // This rethrow has to come before the catch-all Exception clause. Without it, a
            // server-reported failure would be turned into TimeOutException and its message would
            // be lost.
            throw serverEx;
        } catch (Exception generalEx){
            // Any exception not caught above, including runtime ones from the proxy, TokenHelper
            // or ClubContext, reaches the caller only as TimeOutException, so the caller cannot
            // tell a real timeout from other failures.
            throw new TimeOutException();
        }

        return cfg;
    }

    /**
     * Unlike the config getters, this method throws ServerDataException when status is true but
     * data is null. A true status with an empty list is returned as an empty list, not as null.
     */
    public List<ClubCandidate> getCandidates(String userJson)throws IOException, TimeOutException, ServerDataException{
        List<ClubCandidate> candidates = null;

        if(gContext == null)
            return candidates;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response =  proxy.getServerMemberUserAction(serverActionGetCandidates, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubCandidate>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubCandidate>>>() {});
                // A non-null list, even an empty one, is returned directly here. The trailing
                // return null is reached only when the response is empty or the JSON cannot be
                // parsed.
                if(obj.status && obj.data != null){
                    return obj.data;
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return candidates;
    }

    //-------------------------REGISTROS CONTACTOS--------------------

    public void getContactsRegisterHistory(String userJson)throws IOException, TimeOutException, ServerDataException{
        if(gContext == null)
            return;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String idClub = ctx.getCurrentIdClub();
            String response =  proxy.getServerMemberUserAction(
                    serverActionGetContactsRegisterHistory,
                    idClub,
                    ctx.getKeyParamWSUserId(),
                    userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            // TextUtils.isEmpty also covers null, so this check matches the explicit null test
            // used elsewhere.
            if(!TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubHistoryContactRegister>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubHistoryContactRegister>>>() {});
                if(obj.status){
                    // A true status with null data is reported as an error here, with
                    // serverErrorData as the message. In that case nothing is written to the
                    // context.
                    if(obj.data != null){
                        ctx.writeContactsRegister(obj.data);
                    } else
                        throw new ServerDataException(serverErrorData);
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return;
    }

    //-------------------------VACUNACIÓN--------------------

    public ClubVaccineConfiguration getConfigVaccine(String userJson)throws IOException, TimeOutException, ServerDataException{
        ClubVaccineConfiguration cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(
                    serverActionGetConfigVaccine,
                    ctx.getCurrentIdClub(),
                    ctx.getKeyParamWSUserId(),
                    userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubVaccineConfiguration>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineConfiguration>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            cfg = obj.data.get(0);
                    }
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        // Null when the call succeeded but the list was empty, so an empty result cannot be told
        // apart from a parse failure.
        return cfg;
    }

    public ClubVaccineUserInformation getInfoUserVaccine(String userJson)throws IOException, TimeOutException, ServerDataException{
        ClubVaccineUserInformation cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(
                    serverActionGetInfoUserVaccine,
                    ctx.getCurrentIdClub(),
                    ctx.getKeyParamWSUserId(),
                    userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubVaccineUserInformation>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineUserInformation>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            cfg = obj.data.get(0);
                    }
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return cfg;
    }

    /**
     * Returns null, not an empty list, when the server sends an empty list. Callers must
     * null-check before iterating.
     */
    public List<ClubVaccineBrand> getVaccineBrands()throws IOException, TimeOutException, ServerDataException{
        List<ClubVaccineBrand> brands = null;

        if(gContext == null)
            return brands;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerAction(serverActionGetVaccines, ctx.getCurrentIdClub(), "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubVaccineBrand>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubVaccineBrand>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            brands = obj.data;
                    }
                }
                else
                    throw new ServerDataException(serverErrorResponse+" "+obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return brands;
    }

    public ClubLaborMyPermissions getLaborMyPermissions(String userJson)throws IOException, TimeOutException, ServerDataException{

        ClubLaborMyPermissions cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(
                    serverActionGetMyPermissionsLabor,
                    ctx.getCurrentIdClub(),
                    ctx.getKeyParamWSUserId(),
                    userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubLaborMyPermissions>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubLaborMyPermissions>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            cfg = obj.data.get(0);
                    }
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return cfg;
    }
    //-------------------------DOMICILIARIOS------------------------

    public DeliveryMenConfiguration getDeliveryMenConfiguration(String userJson)throws IOException, TimeOutException, ServerDataException{
        DeliveryMenConfiguration cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(serverActionGetConfigDeliveryMen, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<DeliveryMenConfiguration> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<DeliveryMenConfiguration>>() {});
                if(obj.status){
                    if(obj.data != null){
                        cfg = obj.data;
                    }
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return cfg;
    }

    /**
     * The action name comes from the caller through tag instead of a field, so this method serves
     * whatever action the caller chooses. As in getVaccineBrands, an empty list comes back as
     * null.
     */
    public List<DeliveryMen> getDeliveryMenList(String tag, String tableName, String flt)throws IOException, TimeOutException, ServerDataException{
        List<DeliveryMen> result = null;

        if(gContext == null)
            return result;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserActionTag(tag, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), tableName, flt, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<DeliveryMen>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<DeliveryMen>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            result = obj.data;
                    }
                }
                else
                    throw new ServerDataException(serverErrorResponse+" "+obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return result;
    }

    //-------------------------Autorizaciones/ACCESO2- -------------------------

    //Obtiene la configuración de autorizaciones
    public ClubAccess2Configuration getConfigAccess2()throws IOException, TimeOutException, ServerDataException{
        ClubAccess2Configuration cfg = null;
        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerAction(serverActionGetConfigAccess2, ctx.getCurrentIdClub(), "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubAccess2Configuration>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccess2Configuration>>>() {});
                if(obj.status){
                    if(obj.data != null){
                        if(obj.data.size()>0)
                            cfg = obj.data.get(0);
                    }
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return cfg;
    }

    /**
     * A successful status with null data returns null. That result looks the same as an empty or
     * unparseable response.
     */
    public ClubAccess2Guest verifyDocumentAccess2(String documentNumber, ClubAccess2FilterType filter)throws IOException, TimeOutException, ServerDataException{
        ClubAccess2Guest guest = null;

        if(gContext == null)
            return guest;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        // A missing filter, or a filter with a null id, is sent as an empty string so the proxy
        // never receives null for it.
        String flt = filter != null && filter.id != null ? filter.id : "";

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getGuestDocumentAcces2(serverActionVerifyDocument2, documentNumber, flt, ctx.getCurrentIdClub(), "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<ClubAccess2Guest> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<ClubAccess2Guest>>() {});
                if(obj.status){
                    guest = obj.data;
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return guest;
    }

    //Obtiene la lista de extras relacionados
    public List<ClubAccess2Object> getObjectsAccess2Guest (String extraSel, String idGuest, String documentNumber)throws IOException, TimeOutException, ServerDataException{
        // A successful status returns obj.data as it is, which may be null or empty. No size check
        // happens here, unlike getVaccineBrands.
        List<ClubAccess2Object> objects = null;

        if(gContext == null)
            return objects;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getGuestAccess2Action(serverActionGetObjectsAccess2, extraSel, idGuest, documentNumber, ctx.getCurrentIdClub(), "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubAccess2Object>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccess2Object>>>() {});
                // An empty list is passed through unchanged here, so callers may receive an empty
                // list, null, or a populated list.
                if(obj.status){
                    objects = obj.data;
                }
                else
                    throw new ServerDataException(obj.message);
            }
        } catch (JsonProcessingException jsonEx){
            Log.d("json_Error",jsonEx.toString());
        } catch (IOException connEx){
            throw connEx;
        } catch (ServerDataException serverEx){
            throw serverEx;
        } catch (Exception generalEx){
            throw new TimeOutException();
        }

        return objects;
    }
}
