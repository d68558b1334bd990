package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelConfig;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelDate;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelGuess;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelMemReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResType;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelReservation;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.ClubHotelResponse;
import clubs.zerotwo.com.miclubapp.wrappers.hotel.HotelOnlyDay;
import clubs.zerotwo.com.miclubapp.wrappers.notifications.ClubNotification;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationRes;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolAuth;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudent;
import clubs.zerotwo.com.miclubapp.wrappers.permissions.SchoolStudentResponse;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

public class ClubServiceClient {

   Context gContext;
    private ObjectMapper mMapper;
    ClubServiceRestPort proxy;

    public class TimeOutException extends Exception {

    }

   String serverAppVersion = "AppVersion";
   String serverDevice = "Dispositivo";
   String serverTypeApp = "TipoApp";
   String serverDeviceValue = "Android";
   String serverErrorResponse = "";

   String serverActionSchoolStudents = "getestudiantes";
   String serverActionSchoolValidate = "validasegundaclave";
   String serverActionAuthsMember = "getmisautorizacionessalida";
   String serverActionSchoolDelete = "cancelaautorizacionsalida";
    String serverActionRoomsHotel = "getvalidafecha";
    String serverActionGuestHotel = "getmisinvitadoshotel";
    String serverActionHotelResMember = "getmisreservashotel";
    String serverActionConfHotel = "getconfiguracionhotel";
    String serverActionAvailableDatesHotel = "getfechasdisponibleshotel";
    String serverActionMemberNotification = "getnotificaciones";

    //region SchoolAuthorization response

    public List<SchoolStudent> getStudents(Activity p_activity, String sIdMember)
            throws IOException, TimeOutException, ServerDataException{



        // A null activity skips the request entirely, and the method returns null. Callers cannot
        // tell this apart from an empty or unparseable reply.
        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();


            try {
                // A token is fetched fresh for each request and sent as the final argument. Its
                // failures fall into the generic catch below.
                String token = TokenHelper.getToken(this);

               // The literal "81" goes in the same position on every request in this class, and
               // the form posts send it under the AppVersion key. Change it in all places
               // together.
               String sJsonStudent = proxy.getServerMemberAction(serverActionSchoolStudents,context.getCurrentIdClub(),sIdMember,"81",serverDeviceValue,context.getUserType(), token);


                if(sJsonStudent!=null && !TextUtils.isEmpty(sJsonStudent) && mMapper!=null){

                    // JsonProcessingException extends IOException, so its catch must stay before
                    // the IOException catch; otherwise the compiler rejects it as unreachable.
                    // Malformed JSON is only logged and the method returns null instead of
                    // throwing.
                    ClubServerResponse<SchoolStudentResponse> resList = mMapper.readValue(sJsonStudent,
                            new TypeReference<ClubServerResponse<SchoolStudentResponse>>() {
                            });

                    // A status of false becomes a ServerDataException carrying the server's
                    // message after serverErrorResponse and a space. With the empty default, the
                    // text is " " followed by the message.
                    if(resList.status==false)
                        throw new ServerDataException(serverErrorResponse + " " + resList.message);

                    // This cast is unchecked. If data is null, the field access throws, and the
                    // generic catch rethrows that as TimeOutException.
                    return ((SchoolStudentResponse)resList.data).students;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }
    public ClubServerResponse validatePwd(Activity p_activity, String sPwd, String sIdClub)
            throws IOException, TimeOutException, ServerDataException{

        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String sJsonValidate = proxy.schoolValidatePwd(serverActionSchoolValidate,context.getKeyParamWSUserId(),sIdClub,sPwd,context.getCurrentIdClub(),"81",serverDeviceValue,context.getUserType(),token);

                // Both this check and the status check must pass before anything is returned. An
                // empty body or a null mapper falls through to the final return null.
                if(sJsonValidate!=null && !TextUtils.isEmpty(sJsonValidate) && mMapper!=null){

                    // The raw TypeReference leaves data untyped, so Jackson keeps it as generic
                    // maps or lists. Only status and message are read here.
                    ClubServerResponse svalidate = mMapper.readValue(sJsonValidate,
                            new TypeReference<ClubServerResponse>() {
                            });

                    if(svalidate.status==false)
                        throw new ServerDataException(serverErrorResponse + " " + svalidate.message);

                    return svalidate;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
    public List<SchoolAuth> getAuthsSchoolMember(Activity p_activity, String sIdMember)
            throws IOException, TimeOutException, ServerDataException{

        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String sJsonStudent = proxy.getServerMemberAction(serverActionAuthsMember,context.getCurrentIdClub(),sIdMember,"81",serverDeviceValue,context.getUserType(), token);


                if(sJsonStudent!=null && !TextUtils.isEmpty(sJsonStudent) && mMapper!=null){

                    ClubServerResponse<List<SchoolAuth>> resList = mMapper.readValue(sJsonStudent,
                            new TypeReference<ClubServerResponse<List<SchoolAuth>>>() {
                            });

                    if(resList.status==false)
                        throw new ServerDataException(serverErrorResponse + " " + resList.message);

                    return resList.data;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }
    public ClubServerResponse deleteAuth(Activity p_activity, String sIdMember, String sTypeApp )
            throws IOException, TimeOutException, ServerDataException{

        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();
             try {
                 String token = TokenHelper.getToken(this);

                 // sTypeApp is supplied by the caller instead of coming from serverTypeApp or the
                 // context, so deletion can target a different app type.
                 String sJsonDel = proxy.schoolDeletePwd(serverActionSchoolDelete, sTypeApp,sIdMember,context.getCurrentIdClub(),"81",serverDeviceValue,context.getUserType(), token);

                 if(sJsonDel!=null && !TextUtils.isEmpty(sJsonDel) && mMapper!=null){

                     ClubServerResponse sdel = mMapper.readValue(sJsonDel,
                             new TypeReference<ClubServerResponse>() {
                             });

                     if(sdel.status==false)
                         throw new ServerDataException(serverErrorResponse + " " + sdel.message);

                     return sdel;
                 }
             } catch (JsonProcessingException e) {
                 Log.d("json_Error", e.toString());
             }
             catch (IOException io){
                 throw io;
             }
             catch (ServerDataException se){
                 throw se;
             }
             catch (Exception e) {
                 throw new TimeOutException();
             }
        }
      return null;
    }
    //endregion

    //region delivery response
    public DelConfig getDeliveryConfig(String serverActionDelConfig, String sTypeMember,String serverDeliveryTypeApp )
            throws IOException, TimeOutException, ServerDataException{

        // Delivery and hotel methods depend on gContext being set. While it is null, they return
        // null without contacting the server.
        if(gContext !=null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                String sJsonDeliveryConf = proxy.getServerDeliveryMemberAction(serverActionDelConfig , serverDeliveryTypeApp , context.getCurrentIdClub(), context.getKeyParamWSUserId(),sTypeMember,"81",serverDeviceValue,context.getUserType(),token);

                if (sJsonDeliveryConf!=null && !TextUtils.isEmpty(sJsonDeliveryConf) && mMapper!=null) {

                    ClubServerResponse<List<DelConfig>> response = mMapper.readValue(sJsonDeliveryConf,
                            new TypeReference<ClubServerResponse<List<DelConfig>>>() {
                            });

                    if (response.status == false)
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                    // The server returns a list, but only its first element is used. A true status
                    // with an empty or null list still returns null.
                    if(response.data!=null && response.data.size()>0)
                        return response.data.get(0);

                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    public ClubServerResponse deleteDelivery(String serverActionDelDelivery,String sTypeMember, String sIdDelivery, String serverDeliveryTypeApp )
            throws IOException, TimeOutException, ServerDataException{

        if(gContext !=null){
            ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
            try {

                String token = TokenHelper.getToken(this);

                String sJsonDelDelivery = proxy.deleteDelivery(serverActionDelDelivery,serverDeliveryTypeApp, context.getKeyParamWSUserId(),sTypeMember,sIdDelivery,context.getCurrentIdClub(),"81",serverDeviceValue,context.getUserType(),token);

                if(sJsonDelDelivery!=null && !TextUtils.isEmpty(sJsonDelDelivery) && mMapper!=null){

                    ClubServerResponse delVerify = mMapper.readValue(sJsonDelDelivery,
                            new TypeReference<ClubServerResponse>() {
                            });

                    if(delVerify.status==false)
                        throw new ServerDataException(serverErrorResponse + " " + delVerify.message);

                    return delVerify;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
    //endregion

    //region Hotel response

    public ClubHotelConfiguration getConfigHotel()
            throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String token = TokenHelper.getToken(this);
                String sJsonHotelConf = proxy.getServerAction(serverActionConfHotel, context.getCurrentIdClub(),"81",serverDeviceValue,context.getUserType(), token);

                if (sJsonHotelConf != null && !TextUtils.isEmpty(sJsonHotelConf) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelConfiguration>> response = mMapper.readValue(sJsonHotelConf,
                            new TypeReference<ClubServerResponse<List<ClubHotelConfiguration>>>() {
                            });
                    // Unlike the school methods, a failed status here throws with the bare server
                    // message and no prefix.
                    if (response.status)
                    {
                        // A successful status with an empty list falls through to return null
                        // without an exception. A null first element is treated as a server error
                        // instead.
                        if (response.data != null && response.data.size()>0){

                            ClubHotelConfiguration item = response.data.get(0);
                            if (item == null)
                                throw new ServerDataException(response.message);
                            else
                                return item;
                        }

                    } else
                        throw new ServerDataException(response.message);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    public ClubServerResponse<List<ClubHotelResponse>> getRoomsAvalaible(Activity p_activity,String sDateIni,String sDateEnd,String sType)
            throws IOException, TimeOutException, ServerDataException{

        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();


            try {
                String token = TokenHelper.getToken(this);
                String sJsonRooms = proxy.getDateInitEndHotelValidateAction(serverActionRoomsHotel,context.getCurrentIdClub(),context.getKeyParamWSUserId(),sDateIni, sDateEnd,sType,"81",serverDeviceValue,context.getUserType(),token);

                if(sJsonRooms!=null && !TextUtils.isEmpty(sJsonRooms) && mMapper!=null){

                    ClubServerResponse<List<ClubHotelResponse>> response = mMapper.readValue(sJsonRooms,
                            new TypeReference<ClubServerResponse<List<ClubHotelResponse>>>() {
                            });

                    if(response.status==false)
                        throw new ServerDataException(" " + response.message);

                    return response;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }

        }

        return null;
    }
    public List<ClubHotelGuess> getGuestHotel(Activity p_activity, String sIdMember) throws IOException, TimeOutException, ServerDataException {
        if (p_activity != null) {
            ClubContext context = ((ClubApplication) p_activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String sJsonStudent = proxy.getServerMemberAction(serverActionGuestHotel, context.getCurrentIdClub(), sIdMember, "81", serverDeviceValue, context.getUserType(), token);

                if (sJsonStudent != null && !TextUtils.isEmpty(sJsonStudent) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelGuess>> ragList = mMapper.readValue(sJsonStudent,
                            new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                            });

                    if (ragList.status == false)
                        throw new ServerDataException(serverErrorResponse + " " + ragList.message);

                    return ragList.data;

                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }
    /**
     * formData is changed in place. MultiValueMap.add appends instead of replacing, so passing the
     * same map twice sends each common key twice.
     */
    public ClubServerResponse sendPostHotelResAction(Context p_context, MultiValueMap formData ) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        // Everything, including the context lookup, sits inside the try, so a null p_context
        // surfaces as TimeOutException rather than a NullPointerException.
        try {
            String token = TokenHelper.getToken(this);

            ClubContext context = ((ClubApplication) p_context.getApplicationContext()).getContext();

            // These seven fields identify the club, app, device, user type and both tokens on
            // every form post. The same block is repeated in the other post methods and must stay
            // in sync with them.
            formData.add("IDClub", context.getCurrentIdClub());
            formData.add(serverAppVersion, "81");
            formData.add(serverDevice, serverDeviceValue);
            formData.add(serverTypeApp, context.getUserType());
            formData.add("TokenID", token);
            formData.add("LANG", context.getCurrentLocaleLanguage());
            formData.add("TokenSesion", context.getSessionToken());


            String sJsonVerify = proxy.setServerPost(formData);

            // Unlike the GET methods, there is no separate null check here. TextUtils.isEmpty
            // already treats null as empty.
            if (!TextUtils.isEmpty(sJsonVerify) && mMapper!=null ) {

                ClubServerResponse<List<ClubHotelReservation>> response = mMapper.readValue(sJsonVerify, new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
                });
                if (response.status==false)
                    throw new ServerDataException(serverErrorResponse + " " +  response.message);

                return response;
            }
        }  catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }
        catch (ServerDataException se){
            throw se;
        }
        catch (IOException io){
            throw io;
        }
        catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }
    public ClubServerResponse<HotelOnlyDay> verifyOnlyDayResAction(MultiValueMap formData )
         throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

         try {

             // The null check is placed inside the try, so a null gContext returns null directly.
             // Lookup failures after this point become TimeOutException.
             if (gContext != null) {

                 String token = TokenHelper.getToken(this);

                 ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

                 formData.add("IDClub", context.getCurrentIdClub());
                 formData.add(serverAppVersion, "81");
                 formData.add(serverDevice, serverDeviceValue);
                 formData.add(serverTypeApp, context.getUserType());
                 formData.add("TokenID", token);
                 formData.add("LANG", context.getCurrentLocaleLanguage());
                 formData.add("TokenSesion", context.getSessionToken());


                 String sJsonVerify = proxy.setServerPost(formData);

                 if (!TextUtils.isEmpty(sJsonVerify) && mMapper!=null) {

                     // The reply data is a single HotelOnlyDay object, not a list as in the other
                     // hotel calls.
                     ClubServerResponse<HotelOnlyDay> response = mMapper.readValue(sJsonVerify, new TypeReference<ClubServerResponse<HotelOnlyDay>>() {
                     });
                     if (response.status==false)
                         throw new ServerDataException(serverErrorResponse + " " +  response.message);

                     return response;
                 }
             }
         } catch (JsonProcessingException e) {
             Log.d("json_Error", e.toString());
         }
         catch (ServerDataException se){
             throw se;
         }
         catch (IOException io){
             throw io;
         }
         catch (Exception e) {
             throw new TimeOutException();
         }

         return null;
     }
    public List<ClubHotelMemReservation> getHotelMemberReservations(String sIdMember,String sIdReservation ) throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {

                String token = TokenHelper.getToken(this);

                // sIdReservation narrows the member's reservations. Its accepted format is decided
                // by the proxy and the server.
                String sJsonHotelMemRes = proxy.getServerMemberActionIdReservation(serverActionHotelResMember, context.getCurrentIdClub(), sIdMember, sIdReservation, "81",serverDeviceValue,context.getUserType(), token);

                if (sJsonHotelMemRes != null && !TextUtils.isEmpty(sJsonHotelMemRes) && mMapper != null) {

                    ClubServerResponse<List<ClubHotelMemReservation>> response = mMapper.readValue(sJsonHotelMemRes,
                            new TypeReference<ClubServerResponse<List<ClubHotelMemReservation>>>() {
                            });

                    if (response.status == false)
                        throw new ServerDataException(serverErrorResponse + " " + response.message);

                    return response.data;

                }

            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    public List<ClubHotelDate> getAvailableHotelDates(ClubHotelResType clubHotelResType)
            throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // This lookup runs outside the try. A missing member info throws a raw
            // NullPointerException instead of TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;
            // The type is normalized to the two spellings the server is sent. A null type, or any
            // other value, results in an empty string.
            String typeRes =  "";
            if ( clubHotelResType != null && clubHotelResType.type != null) {
                if(clubHotelResType.type.equalsIgnoreCase("Estadia")) {
                    typeRes = "Estadia";
                }else if(clubHotelResType.type.equalsIgnoreCase("Pasadia")) {
                    typeRes = "Pasadia";
                }

            }
            try {
                String token = TokenHelper.getToken(this);
                String sJsonHotelAvailableDates = proxy.getHotelAvailableDates(serverActionAvailableDatesHotel, context.getCurrentIdClub(), typeRes, context.getKeyParamWSUserId(),idMember,"81",serverDeviceValue,context.getUserType(), token);

                if (sJsonHotelAvailableDates != null && !TextUtils.isEmpty(sJsonHotelAvailableDates) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelDate>> resList = mMapper.readValue(sJsonHotelAvailableDates, new TypeReference<ClubServerResponse<List<ClubHotelDate>>>() {
                    });
                    // A successful status with null data falls through to return null, while a
                    // failure throws with the bare message.
                    if (resList.status) {
                        if (resList.data != null )
                            return resList.data;
                    }else{
                        throw new ServerDataException(resList.message);
                    }
                }

            }  catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException | ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }


        }

        return null;
    }

    //endregion

    //region General response NotificationsUser
    public List<ClubNotification> getNotificationsUser(Activity p_acitvity, String sIdMember) throws IOException, TimeOutException, ServerDataException {
        // Notifications follow the same member-action pattern as the school calls. A null
        // activity, an empty body or malformed JSON all return null.
        if (p_acitvity != null) {
            ClubContext context = ((ClubApplication) p_acitvity.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);
                String sJsonNotification = proxy.getServerMemberAction(serverActionMemberNotification, context.getCurrentIdClub(), sIdMember, "81", serverDeviceValue, context.getUserType(), token);

                if(sJsonNotification!=null && !TextUtils.isEmpty(sJsonNotification) && mMapper!=null){

                    ClubServerResponse<List<ClubNotification>> notList = mMapper.readValue(sJsonNotification,
                            new TypeReference<ClubServerResponse<List<ClubNotification>>>() {
                            });
                    if(notList.status==false)
                        throw new ServerDataException(serverErrorResponse + " " + notList.message);

                    return notList.data;

                }
            }catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException io){
                throw io;
            }
            catch (ServerDataException se){
                throw se;
            }
            catch (Exception e) {
                throw new TimeOutException();
            }


        }

        return null;
    }
    //endregion

    public ClubServerResponse sendPostPayAction(Context p_context, MultiValueMap formData ) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {

        try {
            String token = TokenHelper.getToken(this);

            ClubContext context = ((ClubApplication) p_context.getApplicationContext()).getContext();

            formData.add("IDClub", context.getCurrentIdClub());
            formData.add(serverAppVersion, "81");
            formData.add(serverDevice, serverDeviceValue);
            formData.add(serverTypeApp, context.getUserType());
            formData.add("TokenID", token);
            formData.add("LANG", context.getCurrentLocaleLanguage());
            formData.add("TokenSesion", context.getSessionToken());


            String sJsonPay = proxy.setServerPost(formData);

            if (!TextUtils.isEmpty(sJsonPay) && mMapper!=null ) {

               // The pay reply data is a single PayReservationRes. A status of false is thrown
               // before the caller sees any payment result.
               ClubServerResponse<PayReservationRes> response = mMapper.readValue(sJsonPay, new TypeReference<ClubServerResponse<PayReservationRes>>() {
               });
               if (response.status==false)
                  throw new ServerDataException(serverErrorResponse + " " +  response.message);

              return response;
            }
        }  catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }
        catch (ServerDataException se){
            throw se;
        }
        catch (IOException io){
            throw io;
        }
        catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }
}
