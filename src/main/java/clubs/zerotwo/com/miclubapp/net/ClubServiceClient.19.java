package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingResponse;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborExtraHour;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubPhotoValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiConfig;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiExtraParams;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayWompiFont;
import clubs.zerotwo.com.miclubapp.wrappers.publicsection.news.ClubPublicNews;
import clubs.zerotwo.com.miclubapp.wrappers.publicsection.news.ClubPublicNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResField;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResGuestPrev;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours.ClubResDateHours;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.myrecords.ClubMyResRecord;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Every call follows one pattern: read the club context, fetch a
 * token, call the proxy, parse the JSON envelope and map failures to exceptions.
 */
public class ClubServiceClient {

    /**
     * Declared as an inner (non-static) class, so it can only be created with an enclosing
     * ClubServiceClient instance, as the methods here do. Every method throws it for any exception
     * that is not an IOException or ServerDataException, whatever the real cause.
     */
    public class TimeOutException extends Exception {
    }


    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    Context gContext;

    /**
     * Form keys sent with every POST built in this class. The matching values are the literal
     * "81", serverDeviceValue and the user type from the context.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";

    /**
     * This prefix goes in front of the server message in most ServerDataException texts, joined by
     * a single space.
     */
    String serverErrorResponse = "";

    /**
     * Action names the proxy sends to the server. The server matches them exactly, so they must
     * not be translated or renamed.
     */
    String serverActionGetMyExtraHoursChekingLabor = "getmishorasextras";
    String servergetActionPublicConfigNews = "getconfiguracionnoticiaspublicas";

    String servergetActionPublicNews = "getnoticiaspublicas";

    String serverActionValidateChangePhoto = "validarcambiofotoperfilusuario";

    String serverActionGetReservationRecords = "gethistorialmisreservas";

    String serverActionGetConfigBilling = "getconfiguracionfactura";

    String servergetActionPrevExternalGuest = "getinvitadosexternosreservas";

    String serverActionGetValidateExternalCode = "verificarcodigocortesiareservas";

    /**
     * Returns the first public news configuration. Returns null when there is no Android context,
     * when the body is empty, when the mapper is unset or when the JSON cannot be parsed. A false
     * status, a null list or an empty list throws ServerDataException.
     */
    public ClubPublicNewsConfig getPublicNewsConfig() throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();

            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                jsonInString = proxy.getServerAction(servergetActionPublicConfigNews, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), tokenID);

                // An empty or null body skips parsing, so the method falls through to return null
                // instead of throwing.
                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<ClubPublicNewsConfig>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<ClubPublicNewsConfig>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    // Only element 0 is used. Any further entries in the list are ignored.
                    if(serverResponse.data != null && serverResponse.data.size()>0) {
                        return serverResponse.data.get(0);
                    }else{
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }



    /**
     * Same flow as getPublicNewsConfig, but it returns the whole list. An empty list is returned
     * as is. Only a null list throws.
     */
    public List<ClubPublicNews> getNewsPublic() throws IOException,ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();

            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
               jsonInString = proxy.getServerAction(servergetActionPublicNews, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<ClubPublicNews>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<ClubPublicNews>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ClubServiceClient.ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    if(serverResponse.data != null ) {
                        return serverResponse.data;
                    }else{
                        throw new ClubServiceClient.ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }


    /**
     * Lists the payment sources from a POST. The optional extraParams of the config are added to
     * the form along with the fixed session fields.
     */
    public List<PayWompiFont> getWompiPaysFonts(PayWompiConfig configPagoWompi) throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            // This lookup sits outside the try, so a failure here reaches the caller unwrapped. It
            // is not turned into TimeOutException.
            String idMember = context.getMemberInfo(null).idMember;
            try {
               String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                String action = "getfuentespagowompi";
                // LinkedMultiValueMap keeps insertion order and add() appends. If an extra param
                // reuses a key, such as "IDClub", both values are sent, not replaced.
                MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
                params.add("action", action);
                params.add(context.getKeyParamWSUserId(),context.getMemberInfo(null).idMember);
                if(configPagoWompi!=null && configPagoWompi.extraParams!=null) {
                    for (PayWompiExtraParams extraParams : configPagoWompi.extraParams) {
                        params.add(extraParams.key, extraParams.value);
                    }
                }
                params.add("IDClub", context.getCurrentIdClub());
                params.add(serverAppVersion, "81");
                params.add(serverDevice, serverDeviceValue);
                params.add(serverTypeApp, context.getUserType());
                params.add("TokenID", tokenID);
                params.add("LANG", context.getCurrentLocaleLanguage());
                params.add("TokenSesion", context.getSessionToken());
                jsonInString = proxy.setServerPost(params);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<PayWompiFont>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<PayWompiFont>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                    // A null data field is returned as null here. No exception is thrown for it.
                    return serverResponse.data;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }



    /**
     * The member id comes from the caller, not from the context. A null list with a true status
     * throws ServerDataException.
     */
    public List<ClubCheckingLaborExtraHour> getCheckingLaborExtraHours(String idMember) throws IOException,ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();

            try {
               String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                jsonInString = proxy.getServerMemberUserAction(serverActionGetMyExtraHoursChekingLabor,context.getCurrentIdClub(), context.getKeyParamWSUserId(),idMember, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<ClubCheckingLaborExtraHour>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<ClubCheckingLaborExtraHour>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ClubServiceClient.ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    if(serverResponse.data != null ) {
                        return serverResponse.data;
                    }else{
                        throw new ClubServiceClient.ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ClubServiceClient.ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new ClubServiceClient.TimeOutException();
            }
        }
        return null;
    }



    /**
     * Asks the server whether the current member may change the profile photo. The context is read
     * inside the try, so any failure getting the member info becomes TimeOutException here.
     */
    public ClubPhotoValidation validateUserChangePhoto() throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            try {

                ClubApplication app = (ClubApplication) gContext.getApplicationContext();
                context = app.getContext();
                String idMember = context.getMemberInfo(null).idMember;
               String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
             jsonInString = proxy.getServerMemberUserAction(serverActionValidateChangePhoto, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember ,"81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<ClubPhotoValidation> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<ClubPhotoValidation>>() {
                            });
                    if (!serverResponse.status) {
                        // This message carries only the server text, without the
                        // serverErrorResponse prefix.
                        throw new ServerDataException(serverResponse.message);
                    }

                    // If data is null, the method falls through to return null.
                    if(serverResponse.data != null )
                        return serverResponse.data;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }




    /**
     * The server wraps the hours in one object. Only its hours list is returned, and a missing
     * object or a missing list yields null. The area and sector ids are passed on without checks.
     */
    public List<ClubResDateHours> getReservationDateHoursFilters(String idReservation, String date, String idMember,String areaID,String sectorID) throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            try {
                String tokenID = TokenHelper.getToken(this);
               String jsonInString = proxy.getReservationHoursAction(idReservation,date,context.getCurrentIdClub(),areaID,sectorID, "81", serverDeviceValue, context.getUserType(), tokenID,idMember);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<ClubResDateHour> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<ClubResDateHour>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    if(serverResponse.data != null && serverResponse.data.hours!=null)
                        return serverResponse.data.hours;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the data object even when it is null. Member info is read outside the try, so
     * failures there are not wrapped.
     */
    public ClubMyResRecord getMyReservationRecords() throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {

            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            String idMember = context.getMemberInfo(null).idMember;

            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
               jsonInString = proxy.getServerMemberUserAction(serverActionGetReservationRecords,context.getCurrentIdClub(), context.getKeyParamWSUserId(),idMember, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<ClubMyResRecord> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<ClubMyResRecord>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }
                    return serverResponse.data;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The caller chooses the action, so this endpoint can serve several billing queries. Only the
     * first list entry is returned.
     */
    public ClubBillingResponse getUserBillings(String action, String dateInit, String dateEnd, String filterType, String filterValue, String moduleId) throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                jsonInString = proxy.getDateInitEndMemberAction(action, moduleId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, dateInit, dateEnd, filterType, filterValue, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<ClubBillingResponse>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<ClubBillingResponse>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    // An empty list makes get(0) throw IndexOutOfBoundsException. The general
                    // catch reports that as TimeOutException, not as ServerDataException. A null
                    // first entry throws ServerDataException.
                    if(serverResponse.data != null) {
                        ClubBillingResponse billingResponse = serverResponse.data.get(0);
                        if(billingResponse == null) {
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }
                        return billingResponse;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Billing settings for one module. A true status with null data returns null.
     */
    public ClubBillingConfig getConfigBilling(String moduleId) throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                jsonInString = proxy.getServerMemberUserActionModuleID(serverActionGetConfigBilling, moduleId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<ClubBillingConfig> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<ClubBillingConfig>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }
                    return serverResponse.data;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

        /**
         * Earlier external guests for a reservation. idMember is passed as given. A null list with
         * a true status throws ServerDataException.
         */
        public List<ClubResGuestPrev> getPreviusExternalGuestReservation(String userKeyID, String resourceESID, String idMember, String keyIDAreaOwnReservation) throws IOException, TimeOutException, ServerDataException {
            ClubContext context;
            if (gContext != null) {
                ClubApplication app = (ClubApplication) gContext.getApplicationContext();
                context = app.getContext();
                try {
                    String jsonInString = null;
                    String tokenID = TokenHelper.getToken(this);
                    // The proxy takes its arguments in its own order: the token comes before
                    // resourceESID and the area key. Keep this order if the call changes.
                    jsonInString = proxy.getServicePrevGuest(servergetActionPrevExternalGuest, context.getCurrentIdClub(), idMember, userKeyID, "81", serverDeviceValue, context.getUserType(), tokenID, resourceESID, keyIDAreaOwnReservation);

                    if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                        ClubServerResponse<List<ClubResGuestPrev>> serverResponse = this.mMapper.readValue(jsonInString,
                                new TypeReference<ClubServerResponse<List<ClubResGuestPrev>>>() {
                                });
                        if (!serverResponse.status) {
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }

                        if(serverResponse.data == null) {
                            throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                        }
                        return serverResponse.data;
                    }
                }catch (JsonProcessingException ex) {
                    Log.d("json_Error", ex.toString());
                } catch(IOException e ){
                    throw e;
                } catch (ServerDataException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }
            }
            return null;
        }



    /**
     * Detail of one gallery photo. A null data field is returned as null.
     */
    public ClubGalleryPhoto getInfoPhotoDetail(String idAlbum, String idPhoto) throws IOException,TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            String idMember = context.getMemberInfo(null).idMember;
            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                jsonInString = proxy.getGalleryDetailPhoto(idAlbum, idPhoto,context.getCurrentIdClub(), context.getKeyParamWSUserId(),idMember, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<ClubGalleryPhoto> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<ClubGalleryPhoto>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverResponse.message);
                    }

                    return serverResponse.data;
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }





    /**
     * Sends analytics. It does not need gContext, unlike the other calls. The caller's map is
     * changed in place.
     */
    public ClubServerResponse sendAnalyticApp (MultiValueMap map) throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        ClubServerResponse serverResponse=null;
        try {
            String jsonInString = null;
            // Map.putAll replaces the value lists for keys that already exist. Any general user
            // parameter with the same key as a caller entry overrides that entry.
            map.putAll(getPostGeneralUserParams());

            jsonInString = proxy.setServerPost(map);

            if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                serverResponse = this.mMapper.readValue(jsonInString,
                        new TypeReference<ClubServerResponse<Object>>() {
                        });
                // A raw ClubServerResponse is used because data is parsed as a plain Object. Only
                // the status is checked.
                if (!serverResponse.status) {
                    throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                }

                return serverResponse;
            }
        } catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch(IOException e ){
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Unlike the other methods, the status flag is not checked here. A response with a false
     * status is returned to the caller, who has to inspect status and message. Null is returned
     * when there is no context, the body is empty or parsing fails.
     */
    public ClubServerResponse validateCodeReservationExternalGuest(String codeExternal, String resKeyID, String resourceESID, String userKeyID,String dateSubReservation,String hourSubReservation,String placesSubReservation,String fieldCodeGuest) throws IOException, TimeOutException, ServerDataException {
        ClubContext context;
        ClubServerResponse serverResponse = null;
        if (gContext != null) {


            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            try {
              String  jsonInString = null;

                String tokenID = TokenHelper.getToken(this);
                // The places and hour arguments come last in the proxy call, after the token, and
                // in reverse order from this method's parameters.
                jsonInString = proxy.validateCodeReservationExternalGuest(serverActionGetValidateExternalCode,codeExternal, context.getCurrentIdClub(), fieldCodeGuest,resKeyID,resourceESID, userKeyID,dateSubReservation,"81", serverDeviceValue, context.getUserType(), tokenID,placesSubReservation,hourSubReservation);


                    if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                        serverResponse = this.mMapper.readValue(jsonInString,
                                new TypeReference<ClubServerResponse>() {
                                });
                    }
                }catch (JsonProcessingException ex) {
                    Log.d("json_Error", ex.toString());
                } catch(IOException e ){
                    throw e;
                } catch (ServerDataException e) {
                    throw e;
                } catch (Exception e) {
                    throw new TimeOutException();
                }

        }
        return serverResponse;
    }

    /**
     * Editable fields of a sub-reservation. A true status with null data falls through and returns
     * null.
     */
    public List<ClubResField> getFieldsEditionReservation(String reservationId, String subReservationId, String resourceId) throws IOException, TimeOutException, ServerDataException {
        ClubContext context;
        if (gContext != null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            context = app.getContext();
            try {
                String jsonInString = null;
                String tokenID = TokenHelper.getToken(this);
                String idMember = context.getMemberInfo(null).idMember;
                jsonInString = proxy.getFieldsReservationForEdit("getcamposreservaparaeditar", context.getCurrentIdClub(), reservationId, subReservationId, resourceId, context.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, context.getUserType(), tokenID);

                if (jsonInString != null && !TextUtils.isEmpty(jsonInString)&& mMapper!=null) {
                    ClubServerResponse<List<ClubResField>> serverResponse = this.mMapper.readValue(jsonInString,
                            new TypeReference<ClubServerResponse<List<ClubResField>>>() {
                            });
                    if (!serverResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + serverResponse.message);
                    }

                    if(serverResponse.data != null) {
                        return serverResponse.data;
                    }
                }
            } catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            } catch(IOException e ){
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

}
