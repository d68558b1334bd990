package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the reservation web service behind ClubServiceRestPort. Every call reads the club id and
 * user type from the application's ClubContext, attaches a token from TokenHelper, and decodes a
 * ClubServerResponse envelope with mMapper. All public calls share one contract. A null gContext
 * or null mMapper, or an empty body, yields null (false for the boolean call). A response with
 * status false becomes ServerDataException. Malformed JSON is only logged and yields null.
 * IOException is rethrown. Any other exception, including runtime ones thrown while unpacking
 * data, is reported as TimeOutException.
 */
public class ClubServiceClient {

    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;
    String serverDeviceValue = "Android";
    String serverActionElementsService = "getelementos";
    String serverActionDatesService = "getfechasdisponiblesservicio";
    String serverActionElementsDateService = "getdisponiblidadelementoservicio";
    String serverActionGolfCourses = "getcampos";
    String serverActionHoursService = "gethoras";
    String serverActionHoursElementService = "getdisponiblidadelemento";
    String serverActionHoursWithoutElementService = "gethoradisponible";
    String serverActionElementsHourService = "getdisponiblidadfechahora";
    String serverActionMembers = "getsociosclub";
    /**
     * This is prefixed to every ServerDataException message with a space between them. It is empty
     * here, so the message is effectively " " followed by the server text.
     */
    String serverErrorResponse = "";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverActionCanUserBeAdded = "verificarsociogrupo";
    String serverActionGetFilterTextElements = "getfiltroelementoportexto";
    String serverActionGetFilterListElements = "getfiltroelementoporboton";


    /**
     * This is an inner, non-static class, so each instance is tied to a ClubServiceClient. The
     * catch-all handlers throw it without a cause, so the original exception is lost to callers.
     */
    public class TimeOutException extends Exception {}

    /**
     * Returns the raw data list, which may be null even on success, because unlike most calls here
     * a null data is not rejected.
     */
    public List<ClubResElement> getElements(String idServicio, String categoria) throws IOException, TimeOutException, ServerDataException {
        List<ClubResElement> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerServiceAction( serverActionElementsService,clubServiceContext.getCurrentIdClub(), categoria, idServicio, "81", serverDeviceValue, clubServiceContext.getUserType(), auxToken);
                // The null test is redundant with TextUtils.isEmpty, which already treats null as
                // empty. Both leave result null, so an empty body is indistinguishable from no
                // context.
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResElement>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResElement>>>() {};
                        ClubServerResponse<List<ClubResElement>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            result = responseServer.data;
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * Returns the whole envelope rather than just data, so callers also get message. A null
     * filterDate sends empty strings for both the filter id and the search type.
     */
    public ClubServerResponse<List<ClubResService>> getDates(String dateMax, String idServicio, String categoria,String filter,ClubResFilterElementDate filterDate,String numberPeoples,String idUser) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<List<ClubResService>> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerDateServiceAction( serverActionDatesService,
                        idUser, idServicio,clubServiceContext.getCurrentIdClub(),numberPeoples,dateMax, categoria,"81", serverDeviceValue, clubServiceContext.getUserType(), auxToken,
                        clubServiceContext.getKeyParamWSUserId(),filter,filterDate==null?"":filterDate.id,filterDate==null?"":filterDate.typeSearch);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResService>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
                        ClubServerResponse<List<ClubResService>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // A successful status with a null payload is treated as a server error
                            // here, unlike getElements and getGolfCourses, which pass null
                            // through.
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                            result = responseServer;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }


    /**
     * This is shared by the text and list filter variants. Only the action name and the type
     * argument differ between them.
     */
    private ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesReservation(String action,String filterName,String filter,String type,String idServicio) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<List<ClubResFilterElementDate>> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getFilterElementInDatesReservation( action,
                        clubServiceContext.getCurrentIdClub(),idServicio,filterName,type,"81", serverDeviceValue, clubServiceContext.getUserType(), auxToken,
                        clubServiceContext.getKeyParamWSUserId(),filter);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResFilterElementDate>>>() {};
                        ClubServerResponse<List<ClubResFilterElementDate>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                result = responseServer;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }


    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByTextReservation(String filterName,String filter,String type,String idServicio) throws IOException, TimeOutException, ServerDataException {
        return getFilterElementInDatesReservation(serverActionGetFilterTextElements,filterName,filter,type,idServicio);
    }
    public ClubServerResponse<List<ClubResFilterElementDate>> getFilterElementInDatesByListReservation(String filterName,String filter,String idServicio) throws IOException, TimeOutException, ServerDataException {
        // The list variant has no search type, so an empty string is sent in its place.
        return getFilterElementInDatesReservation(serverActionGetFilterListElements,filterName,filter,"",idServicio);
    }

    /**
     * numPersonas is turned into a string by concatenation. For example, 4 becomes "4". The
     * decoded type is ClubResService, not ClubResDateElement. The element list is dug out of it
     * below.
     */
    public List<ClubResDateElement> getElementsDate(String idServicio, String categoria,int numPersonas,String desdeHora, String hastaHora,String fecha,String estrato,String fechaInicio,String fechaFin) throws IOException, TimeOutException, ServerDataException {
        List<ClubResDateElement> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerServiceDateTurnsAction( serverActionElementsDateService,clubServiceContext.getCurrentIdClub(),
                        estrato,idServicio, categoria,""+numPersonas,desdeHora, hastaHora,
                        clubServiceContext.getKeyParamWSUserId(), fecha, "81", serverDeviceValue, clubServiceContext.getUserType(), auxToken,fechaInicio,fechaFin);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResService>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResService>>>() {};
                        ClubServerResponse<List<ClubResService>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // This checks only the first entry, not data itself. A null data or an
                            // empty list throws inside the try, and the catch-all below turns that
                            // into TimeOutException rather than ServerDataException.
                            if(responseServer.data.get(0) == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // This unwraps two levels. It takes the first service and then the
                                // first dateElements list, so any later services or date lists in
                                // the response are ignored. An empty dateElements also ends in
                                // TimeOutException through the catch-all.
                                result = responseServer.data.get(0).dateElements.get(0);}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * This sends the same request as getElementsDate but decodes the body as map elements. Both
     * calls use the same action and parameters.
     */
    public ClubResDateMapElement getMapElementsDate(String idServicio, String categoria,int numPersonas,String desdeHora, String hastaHora,String fecha,String estrato,String fechaInicio,String fechaFin) throws IOException, TimeOutException, ServerDataException {
        ClubResDateMapElement result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerServiceDateTurnsAction( serverActionElementsDateService,clubServiceContext.getCurrentIdClub(),
                        estrato,idServicio, categoria,""+numPersonas,desdeHora, hastaHora,
                        clubServiceContext.getKeyParamWSUserId(), fecha, "81", serverDeviceValue, clubServiceContext.getUserType(), auxToken,fechaInicio,fechaFin);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResDateMapElement>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResDateMapElement>>>() {};
                        ClubServerResponse<List<ClubResDateMapElement>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // This matches getElementsDate: a null or empty data list surfaces as
                            // TimeOutException, and only an explicit null first entry becomes
                            // ServerDataException.
                            if(responseServer.data.get(0) == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // The first map element is returned. Any further entries in data
                                // are dropped.
                                result = responseServer.data.get(0);}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * Like getElements, a successful response with null data returns null without raising an
     * error.
     */
    public List<ClubGolfCourseResElement> getGolfCourses(String idServicio, String categoria, String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubGolfCourseResElement> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerServiceDateAction( serverActionGolfCourses,clubServiceContext.getCurrentIdClub(),
                        fecha ,idServicio, categoria, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubGolfCourseResElement>>>() {};
                        ClubServerResponse<List<ClubGolfCourseResElement>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            result = responseServer.data;
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    public List<ClubResHour> getHoursElementService(String idServicio, String categoria,String numTurno, String hora,String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubResHour> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getHourElementAction( serverActionHoursElementService,clubServiceContext.getCurrentIdClub(),
                        fecha ,idServicio, categoria, numTurno,"81", serverDeviceValue, clubServiceContext.getUserType(),auxToken,clubServiceContext.getKeyParamWSUserId(),hora);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResHourResponse>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {};
                        ClubServerResponse<List<ClubResHourResponse>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // data has been checked for null but not for emptiness. An empty
                                // list makes get(0) throw, which is reported as TimeOutException.
                                // Only the first wrapper's response list is returned.
                                result = responseServer.data.get(0).response;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * numTurno is an int here but a String in getHoursElementService. It is concatenated into text
     * before sending.
     */
    public List<ClubResHour> getHoursWithoutElementService(String idServicio, String categoria,int numTurno, String hora,String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubResHour> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getHourWithoutElementAction( serverActionHoursWithoutElementService,clubServiceContext.getCurrentIdClub(),
                        fecha ,idServicio, categoria,""+numTurno, hora,"81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResHourResponse>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResHourResponse>>>() {};
                        ClubServerResponse<List<ClubResHourResponse>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // This has the same shape as getHoursElementService. Only the
                                // first wrapper is read, and an empty data list is reported as
                                // TimeOutException.
                                result = responseServer.data.get(0).response;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * This is the only hours call that decodes ClubResHour directly, without a response wrapper,
     * so the whole data list is returned.
     */
    public List<ClubResHour> getHoursService(String idServicio, String categoria,String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubResHour> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerServiceDateAction( serverActionHoursService, clubServiceContext.getCurrentIdClub(),
                        fecha ,idServicio, categoria, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResHour>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResHour>>>() {};
                        ClubServerResponse<List<ClubResHour>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // Null data is rejected, but an empty list is returned as is.
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                result = responseServer.data;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    public List<ClubResElement> getElementsHourService(String idServicio, String categoria,String hora,String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubResElement> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getActionDateHourAction( serverActionElementsHourService,clubServiceContext.getCurrentIdClub(),
                        fecha ,idServicio, categoria,hora, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResElementResponse>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResElementResponse>>>() {};
                        ClubServerResponse<List<ClubResElementResponse>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // Only the first ClubResElementResponse is used. An empty data
                                // list ends in TimeOutException through the catch-all.
                                result = responseServer.data.get(0).response;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    public List<ClubGolResHourTeeElement> getElementsGolfService(String idElemTeed, String idServicio,String numTurno, String fecha) throws IOException, TimeOutException, ServerDataException {
        List<ClubGolResHourTeeElement> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getGolfElements( serverActionGolfTeeService,clubServiceContext.getCurrentIdClub(),
                        fecha ,idElemTeed, idServicio, numTurno, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubResGolfElementResponse>>>() {};
                        ClubServerResponse<List<ClubResGolfElementResponse>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                // Only the first golf response wrapper is read. An empty data list
                                // ends in TimeOutException.
                                result = responseServer.data.get(0).response;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * Both the current club id from the context and the idClub argument are sent. The proxy
     * receives them as separate parameters.
     */
    public List<ClubMember> getClubMembersFilter(String name,String apellido,String numero,String idQuery,String idClub,String idLinkServ) throws IOException, TimeOutException, ServerDataException {
        List<ClubMember> result = null;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getSearchMemberServiceQuery( serverActionMembers,clubServiceContext.getCurrentIdClub(),idQuery,idClub,name,apellido,numero,idLinkServ, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<List<ClubMember>>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<List<ClubMember>>>() {};
                        ClubServerResponse<List<ClubMember>> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // An empty member list is returned unchanged. Only a null data is
                            // treated as an error.
                            if(responseServer.data == null){
                                throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                            }else{
                                result = responseServer.data;}
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

    /**
     * Returns true only when the server answers with status true. A status false throws
     * ServerDataException carrying the server message. An empty body, null gContext, null mMapper
     * or unparsable JSON returns false.
     */
    public boolean isUserValidableForAdd(String idReserva, String idServicio, String fecha, String idSocio)throws IOException, TimeOutException, ServerDataException {
        boolean result = false;
        if(gContext != null){
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubServiceContext = application.getContext();
            try {
                String auxToken = TokenHelper.getToken(this);
                String responseString = proxy.getServerDateReservationValidateAction( serverActionCanUserBeAdded,clubServiceContext.getCurrentIdClub(),idSocio,
                        clubServiceContext.getKeyParamWSUserId(),idReserva, idServicio, fecha, "81", serverDeviceValue, clubServiceContext.getUserType(),auxToken);
                if(responseString!=null&&!TextUtils.isEmpty(responseString)){

                    if(mMapper != null){
                        TypeReference<ClubServerResponse<Object>> typeClubServerResponseList =
                                new TypeReference<ClubServerResponse<Object>>() {};
                        // The payload is decoded as Object because only status is used.
                        ClubServerResponse<Object> responseServer = mMapper.readValue(responseString, typeClubServerResponseList);
                        if(!responseServer.status){
                            throw new ServerDataException(serverErrorResponse+" " + responseServer.message);
                        }else{
                            // status is always true on this branch, because a false status has
                            // already thrown. A false return therefore means no call was made or
                            // no response was decoded, not that the server refused.
                            result = responseServer.status;
                        }
                    }
                }
            }catch (JsonProcessingException ex){
                Log.d("json_Error", ex.toString());
            }catch (IOException ex) {
                // Handle IOExceptions thrown while reading the returned value
                throw  ex;
            } catch (ServerDataException ex){
                throw  ex;
            }
            catch (Exception ex){
                throw new TimeOutException();
            }
            return result;
        }else{
            return result;
        }
    }

}
