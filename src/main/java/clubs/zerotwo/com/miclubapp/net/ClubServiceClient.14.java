package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.bags.StoreConfig;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

/**
 * Client for the club web service. Each call sends the club id, app version, device, user type and
 * token, then reads a ClubServerResponse envelope with Jackson. Calls return null when gContext or
 * mMapper is null, or when the response is null or empty.
 */
public class ClubServiceClient {
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    Context gContext;

    String serverDeviceValue = "Android";
    String serverTypeApp = "TipoApp";

    String serverDevice = "Dispositivo";
    String serverAppVersion = "AppVersion";
    String serverErrorResponse = "";

    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetVacationsApproval = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter = "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetSecurityCars = "getcarrosseguridadvial";
    String serverActionGetSecurityMovilityConfig = "getconfiguracionseguridadvial";

    /**
     * Inner, non-static class, so new instances need an enclosing ClubServiceClient. Any failure
     * other than an IOException or a ServerDataException is rethrown as this type, whatever its
     * real cause.
     */
    public class TimeOutException extends Exception {}

    /**
     * Returns the guest access history for idGuest between dateFrom and dateTo. The dates are
     * passed through unchanged.
     */
    public List<ClubLogGuest> getStoryGuest2(String  idGuest, String dateFrom, String dateTo) throws IOException,TimeOutException,ServerDataException{
        // Without a context the club and user type cannot be read, so the method returns null
        // without calling the server.
        if(gContext!=null) {
            ClubContext context=((ClubApplication)gContext.getApplicationContext()).getContext();
            String appVersion = "81";
            ClubServerResponse<List<ClubLogGuest>> lClubServerResponse = null;
            List<ClubLogGuest> storyGuest = null;
            try {

                // The token is read inside the try, so a non-IO failure here is also reported as
                // TimeOutException.
                String token = TokenHelper.getToken(this);
                String response = proxy.getGuestAccess2Action(serverActionGetStoryAccess2, idGuest, dateFrom, dateTo, context.getCurrentIdClub(), appVersion, serverDeviceValue, context.getUserType(), token);

                // A null or empty body is not an error and leads to the final return null.
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<ClubLogGuest>>>() {
                                });
                        // status false means the server refused the request. Its message goes to
                        // the caller through ServerDataException.
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        }
                        // data may be null even when status is true, and it is returned as it is.
                        storyGuest = lClubServerResponse.data;
                        return storyGuest;
                    }

                }
            } catch (JsonProcessingException jsonExcept) {
                // JsonProcessingException extends IOException, so this catch must come before the
                // IOException one. Otherwise parse errors would be rethrown instead of logged.
                // After logging, the method returns null.
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException connetException){
                throw connetException;
            }
            catch(ServerDataException serverEx){
                throw serverEx;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Posts formData with the session fields added and returns the parsed response. It uses the
     * Context argument rather than gContext, so it works when gContext is null.
     */
    public ClubServerResponse<ClubAccess2Object> sendCreateObject(Context context,MultiValueMap formData) throws IOException,JsonProcessingException,TimeOutException,ServerDataException {

        ClubServerResponse<ClubAccess2Object> lResult= null;
        try {
            String appVersion = "81";
            String token = TokenHelper.getToken(this);

            ClubContext clubContext = ((ClubApplication)context.getApplicationContext()).getContext();

            // These add calls change the caller's map. MultiValueMap.add appends, so posting the
            // same map twice sends each of these keys twice.
            formData.add("IDClub",clubContext.getCurrentIdClub());
            formData.add(serverAppVersion,appVersion);
            formData.add(serverDevice,serverDeviceValue);
            formData.add(serverTypeApp,clubContext.getUserType());
            // Both the device token and the session token are sent. The server can check either
            // one.
            formData.add("TokenID",token);
            formData.add("LANG" ,clubContext.getCurrentLocaleLanguage());
            formData.add("TokenSesion",clubContext.getSessionToken());

            String response = proxy.setServerPost(formData);

            // An empty response leaves lResult null, and that null is what the caller gets.
            if(!TextUtils.isEmpty(response)) {
                if(mMapper!=null) {
                    lResult =  mMapper.readValue(response,
                            new TypeReference<ClubServerResponse<ClubAccess2Object>>() {
                            });

                    if (lResult.status == false) {
                        // serverErrorResponse is put before the server message.
                        throw new ServerDataException(this.serverErrorResponse + " " + lResult.message);
                    }

                }
            }

        } catch (JsonProcessingException jsonExcept) {
            Log.d("json_Error", jsonExcept.toString());
        }catch (ServerDataException lServerException){
            throw lServerException;
        }catch (IOException ex){
            throw  ex;
        }catch (java.lang.Exception ex){
            throw new TimeOutException();
        }
        return lResult;
    }

    /**
     * filterStatus is passed to the server as is. It may be null, unlike the status in
     * getUserBags.
     */
    public List<VacationAppovalRequest> getVacationsRequest(String filterStatus) throws IOException,TimeOutException,ServerDataException{
        List<VacationAppovalRequest> result = null;
        String response;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<VacationAppovalRequest>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {

                String token = TokenHelper.getToken(this);
                response = proxy.getLaborApprovalVacations(serverActionGetVacationsApproval,context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),memberNumber,filterStatus,appVersion, this.serverDeviceValue,context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse =mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<VacationAppovalRequest>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        }
                        // A null data list is returned as null, so callers must tell "no list"
                        // apart from an empty list.
                        if(lClubServerResponse.data!=null) {
                            result = lClubServerResponse.data;
                        }
                        else{
                            result = null;
                        }
                    }
                }

            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Loads the filter options for the vacation approval list with the fixed filter action.
     */
    public List<ClubFilter> getVacationsFilters() throws IOException,TimeOutException,ServerDataException{
        List<ClubFilter> Result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String ServerAction = this.serverActionGetVacationsApprovalFilter;
            String appVersion = "81";
            ClubServerResponse<List<ClubFilter>> lClubServerResponse= null;

            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(ServerAction,context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),memberNumber,appVersion, this.serverDeviceValue, context.getUserType(), token);

                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<ClubFilter>>>() {
                                });

                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if(lClubServerResponse.data!=null) {
                               return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        // Result is never assigned, so the method returns null here.
        return Result;
    }

    /**
     * Only the first WorkingAidConfig of the returned list is kept. With none, the method returns
     * null.
     */
    public WorkingAidConfig getConfigWorkingAid(String serverAction,String moduleID) throws IOException,TimeOutException,ServerDataException{
        WorkingAidConfig wConfig = null;
        if(gContext!=null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<WorkingAidConfig>> lClubServerResponse = null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);
                // moduleID picks which working-aid module the server answers for. It is sent
                // without checks.
                String response = proxy.getServerMemberUserActionModuleID(serverAction, moduleID, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<WorkingAidConfig>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            // The size check keeps get(0) from throwing on an empty list.
                            if (lClubServerResponse.data != null && lClubServerResponse.data.size()>0) {
                                wConfig = lClubServerResponse.data.get(0);
                            }
                        }
                    }

                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            } catch (IOException | ServerDataException eIO) {
                throw eIO;
            }catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return wConfig;
    }

    /**
     * Returns the working aids for moduleID. A null data list gives null.
     */
    public List<WorkingAid> getWorkingAids(String serverAction,String moduleID) throws IOException,TimeOutException,ServerDataException{
        List<WorkingAid> result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<WorkingAid>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserActionModuleID(serverAction,moduleID,context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<WorkingAid>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                               return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Returns the approval requests for moduleID. The same envelope and error rules as
     * getWorkingAids apply.
     */
    public List<WorkingAidAppovalRequest> getWorkingAidRequest(String serverAction,String moduleID) throws IOException,TimeOutException,ServerDataException{
        List<WorkingAidAppovalRequest> result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<WorkingAidAppovalRequest>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserActionModuleID(serverAction,moduleID,context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<WorkingAidAppovalRequest>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                                return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * rtID is sent together with moduleID to choose which reject types the server returns.
     */
    public List<WorkingAidRejectType> getWorkingAidRejectTypes(String serverAction,String moduleID,String rtID) throws IOException,TimeOutException,ServerDataException{
        List<WorkingAidRejectType> result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<WorkingAidRejectType>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                // This proxy method takes rtID in the fourth position, between the club id and the
                // user id.
                String response = proxy.getWorkAidRejectedTypesUserAction(serverAction,moduleID,context.getCurrentIdClub(),rtID, context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<WorkingAidRejectType>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                                return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * Returns the logged-in member's own working-aid requests for moduleID.
     */
    public List<WorkingAidsMyRequest> getMyWorkingAidsRequest(String serverAction,String moduleID) throws IOException,TimeOutException,ServerDataException{
        List<WorkingAidsMyRequest> result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<WorkingAidsMyRequest>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserActionModuleID(serverAction,moduleID,context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<WorkingAidsMyRequest>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                                return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }

        }
        return result;
    }
    /**
     * Fetches the road-safety cars with the fixed action. A null data list gives null.
     */
    public List<ClubSecurityCar> getSecurityCars() throws IOException,TimeOutException,ServerDataException{
        List<ClubSecurityCar> result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<ClubSecurityCar>> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserAction(serverActionGetSecurityCars,context.getCurrentIdClub(),
                context.getKeyParamWSUserId(),memberNumber,appVersion,this.serverDeviceValue,context.getUserType(),token);

                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<ClubSecurityCar>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                                return lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }

        }
        return result;
    }

    /**
     * This envelope holds a single object, not a list, so no element is picked.
     */
    public ClubSecurityMovilityConfig getSecurityVialConfig() throws IOException,TimeOutException,ServerDataException{
        ClubSecurityMovilityConfig Result = null;
        if(gContext!=null){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext context=app.getContext();
            String appVersion =  "81";
            ClubServerResponse<ClubSecurityMovilityConfig> lClubServerResponse= null;
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);

                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityConfig,context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),memberNumber,appVersion,this.serverDeviceValue,context.getUserType(),token);

                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        // If the server sends a list here, Jackson fails to map it, and the method
                        // logs the error and returns null.
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<ClubSecurityMovilityConfig>>() {
                                });

                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            if (lClubServerResponse.data != null) {
                               return  lClubServerResponse.data;
                            }
                        }
                    }
                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException | ServerDataException eIO){
                throw eIO;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return Result;
    }

}
