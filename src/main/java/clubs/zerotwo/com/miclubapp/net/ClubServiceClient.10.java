package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.Benefit;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitCategory;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubPersonalFileCategory;
import clubs.zerotwo.com.miclubapp.wrappers.doors.ClubSectionDoor;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancy;
import clubs.zerotwo.com.miclubapp.wrappers.jobvacancies.JobVacancyConfig;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObj;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjCategory;
import clubs.zerotwo.com.miclubapp.wrappers.missingobj.MissingObjConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubMemberVehicle;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubParkingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.valetParking.ClubReqVehicle;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for club web service actions. Each method fetches a token, calls the matching proxy
 * action with the current club and user from ClubContext, and maps the JSON envelope into
 * ClubServerResponse. A method returns null without calling the server when its Context or
 * Activity is null. It also returns null when the answer is null or empty, when mMapper is null,
 * or when parsing fails. A false status always becomes ServerDataException carrying the server
 * message.
 */
public class ClubServiceClient {
    Context gContext;
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    /**
     * Device label sent with every request.
     */
    String serverDeviceValue = "Android";
    /**
     * This is an inner class, not a static nested one, so a ClubServiceClient instance is needed
     * to create it. Each method throws it from inside its own instance code, which supplies that
     * instance.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Server action names sent as the first proxy argument. Methods that take serverAction as a
     * parameter use the caller's name instead of these.
     */
    String serverMissingObjConfig="getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing="getcategoriaobjetosperdidos";
    String serverActionMissingObj="getobjetosperdidos";
    String serverActionMissingUserObj="getmissolictudesobjetosperdidos";
    String serverActionPersonalDocumentsV2="getdocumentopersonalv2";
    String serverRemoveHotelGuest="seteliminainvitadohotel";
    String serverActionDoors="getpuertas";
    String serverActionGetReqVehicles="getsolicitudentrega";
    String serverGetParkingConfig="getconfiguracionvalet";
    String serverGetVehicles="getvehiculoregistradosocio";
    
    /**
     * Returns benefit categories for idService. It returns null when gContext is null, the answer
     * is empty, or parsing fails.
     */
    public List<BenefitCategory> getCategoriesBenefit(String serverAction,String serverMethod, String idService) throws IOException, TimeOutException, ServerDataException {
        List<BenefitCategory> response = null;
        if (this.gContext != null) {
            // The ClubContext is taken from the application context. This requires the application
            // to be a ClubApplication, and a wrong type ends as TimeOutException.
            ClubApplication myApplication = (ClubApplication) this.gContext.getApplicationContext();
            ClubContext gClubContext = myApplication.getContext();
            String serverAnswer = "";
            try {
                // The token is fetched again on every call. If getToken throws an IOException,
                // that exception reaches the caller unchanged. Any other exception it throws
                // becomes TimeOutException.
                String token = TokenHelper.getToken(this);

                serverAnswer = this.proxy.getServerUserActionModuleID(serverAction, serverMethod, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), idService, "81",serverDeviceValue,gClubContext.getUserType(),token);
                // The null check is redundant with TextUtils.isEmpty, which also returns true for
                // null. Both cases skip parsing and leave response null.
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<BenefitCategory>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<BenefitCategory>>>() {});
                    // A successful status with null data is treated like a failure. The server
                    // message is still passed along.
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns one page of benefits for a category. The page and size values come from the caller.
     */
    public List<Benefit> getBenefits(String serverAction,String serverMethod, String idService, String idCategory, String numPage, String numRecords) throws IOException, TimeOutException, ServerDataException {
        List<Benefit> response = null;
        if (this.gContext != null) {
            ClubApplication myApplication = (ClubApplication) this.gContext.getApplicationContext();
            ClubContext gClubContext = myApplication.getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                // Paging is passed through as strings. numPage and numRecords are not checked
                // here.
                serverAnswer = this.proxy.getBenefit(serverAction, serverMethod, gClubContext.getCurrentIdClub(), idCategory, idService, numPage, gClubContext.getKeyParamWSUserId(), numRecords, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<Benefit>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<Benefit>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e2) {
                throw e2;
            } catch (Exception e3) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns the advertising payload for the benefits screen.
     */
    public ClubAdResponse getBenefitsAds(String serverAction, String serverMethod, String idService, String platform) throws IOException, TimeOutException, ServerDataException {
        ClubAdResponse response = null;
        if (this.gContext != null) {
            ClubApplication myApplication = (ClubApplication) this.gContext.getApplicationContext();
            ClubContext gClubContext = myApplication.getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                // platform is sent alongside serverDeviceValue. Both are forwarded unchanged.
                serverAnswer = this.proxy.getBenefitAds(serverAction, serverMethod, gClubContext.getCurrentIdClub(),idService,gClubContext.getKeyParamWSUserId(),platform, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<ClubAdResponse> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<ClubAdResponse>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException | ServerDataException e2) {
                throw e2;
            } catch (Exception e3) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns the lost object configuration for a service. The value is null when none exists.
     */
    public MissingObjConfig getMissingObjConfiguration(Activity oActivityView, String pServiceId) throws IOException, TimeOutException, ServerDataException {
        MissingObjConfig response = null;
        if (oActivityView != null) {
            // The Activity methods take ClubContext from the Activity's Application, not from
            // gContext. They run even when gContext is null.
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                serverAnswer = this.proxy.getServerMemberUserAction(this.serverMissingObjConfig, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), pServiceId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<MissingObjConfig>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<MissingObjConfig>>>() {});
                    if (clubServResponse.status) {
                        // Only the first element of the list is used. An empty list, a null list
                        // or a null first element returns null without throwing, unlike
                        // getParkingConfig.
                        if (!(clubServResponse.data == null || clubServResponse.data.size() <= 0 || clubServResponse.data.get(0) == null)) {
                            response = clubServResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns lost object categories. Null data with a successful status throws
     * ServerDataException.
     */
    public List<MissingObjCategory> getCategoriesMissingObj(Activity oActivityView, String pServiceId) throws IOException, TimeOutException, ServerDataException {
        List<MissingObjCategory> response = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                serverAnswer = this.proxy.getServerMemberUserAction(this.serverActionCategoryMissing, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), pServiceId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<MissingObjCategory>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<MissingObjCategory>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns lost objects filtered by category, serial, tag and status.
     */
    public List<MissingObj> getMissingObj(Activity oActivityView, String pSerialId, String pIdCategory, String pTagId, String pStatus) throws IOException, TimeOutException, ServerDataException {
        List<MissingObj> response = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                // pStatus and the filters are sent exactly as given. This method does not replace
                // nulls.
                serverAnswer = this.proxy.getMissingObj(this.serverActionMissingObj, gClubContext.getCurrentIdClub(), pIdCategory, pSerialId, pTagId, gClubContext.getKeyParamWSUserId(), pStatus, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<MissingObj>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<MissingObj>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns the current user's lost object requests for a service.
     */
    public List<MissingObj> getMemberMissingRequests(Activity oActivityView, String pServiceId) throws IOException, TimeOutException, ServerDataException {
        List<MissingObj> response = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                serverAnswer = this.proxy.getServerMemberUserAction(this.serverActionMissingUserObj, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), pServiceId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<MissingObj>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<MissingObj>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns personal document categories for a member.
     */
    public List<ClubPersonalFileCategory> getPersonalDocuments(Activity oActivity, String clubMemberId) throws IOException, TimeOutException, ServerDataException {
        List<ClubPersonalFileCategory> response = null;
        if (oActivity != null) {
            ClubContext gClubContext = ((ClubApplication) oActivity.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                // clubMemberId takes the place of the service id used by the other member actions.
                serverAnswer = this.proxy.getServerMemberUserAction(this.serverActionPersonalDocumentsV2, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), clubMemberId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<ClubPersonalFileCategory>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<ClubPersonalFileCategory>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns the job vacancy configuration through a caller-chosen action.
     */
    public JobVacancyConfig getJobObjConfiguration(String serverAction, String serviceId) throws IOException, TimeOutException, ServerDataException {
        JobVacancyConfig response = null;
        if (this.gContext != null) {
            ClubContext gClubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);

                serverAnswer = this.proxy.getServerMemberUserAction(serverAction, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), serviceId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<JobVacancyConfig>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<JobVacancyConfig>>>() {});
                    if (clubServResponse.status) {
                        // As in getMissingObjConfiguration, only the first entry is used. An empty
                        // or null list yields null rather than ServerDataException.
                        if (!(clubServResponse.data == null || clubServResponse.data.size() <= 0 || clubServResponse.data.get(0) == null)) {
                            response = clubServResponse.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns job vacancies through a caller-chosen action.
     */
    public List<JobVacancy> getJobsUser(String serverAction, String serviceId) throws IOException, TimeOutException, ServerDataException {
        List<JobVacancy> response = null;
        if (this.gContext != null) {
            ClubContext gClubContext = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                serverAnswer = this.proxy.getServerMemberUserAction(serverAction, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), serviceId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<JobVacancy>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<JobVacancy>>>() {});
                    if (clubServResponse.status) {
                        // Unlike most methods here, a successful status with null data is returned
                        // as null and not thrown.
                        response = clubServResponse.data;
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Sends a hotel guest removal. The floor id is sent after the club and user ids, in the order
     * the proxy expects.
     */
    public ClubServerResponse removeHotelGuest(Activity oActivityView, String idHotel, String idFloor, String idRoom, String clubMemberId, String reason) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse response = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                serverAnswer = this.proxy.removeHotelGuest(this.serverRemoveHotelGuest, idHotel, idRoom, clubMemberId, reason, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), idFloor, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    // The raw ClubServerResponse type is used because this action returns no typed
                    // payload. The whole envelope is returned on success, so callers can read its
                    // message.
                    ClubServerResponse clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse>() {});
                    if (clubServResponse.status) {
                        response = clubServResponse;
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns the doors for idDoors.
     */
    public List<ClubSectionDoor> getDoors(Activity oActivityView, String idDoors) throws IOException, TimeOutException, ServerDataException {
        List<ClubSectionDoor> response = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String serverAnswer = "";
            try {
                String token = TokenHelper.getToken(this);
                // Doors use the query action, which sends no user id, only the club id and
                // idDoors.
                serverAnswer = this.proxy.getServerQueryAction(this.serverActionDoors, gClubContext.getCurrentIdClub(), idDoors, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (serverAnswer != null && !TextUtils.isEmpty(serverAnswer) && this.mMapper != null) {
                    ClubServerResponse<List<ClubSectionDoor>> clubServResponse = this.mMapper.readValue(serverAnswer, new TypeReference<ClubServerResponse<List<ClubSectionDoor>>>() {});
                    if (clubServResponse.status) {
                        if (clubServResponse.data != null) {
                            response = clubServResponse.data;
                        } else {
                            throw new ServerDataException(clubServResponse.message);
                        }
                    } else {
                        throw new ServerDataException(clubServResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return response;
    }

    /**
     * Returns valet delivery requests in a given parking state.
     */
    public List<ClubReqVehicle> getVehicles(Activity oActivityView, String pParkingState) throws IOException, TimeOutException, ServerDataException {
        List<ClubReqVehicle> lsVehicles = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String servResponse = "";
            try {
                String token = TokenHelper.getToken(this);
                // Vehicles are filtered only by club and pParkingState, with no user id sent.
                servResponse = this.proxy.getServerPlateAction(this.serverActionGetReqVehicles, gClubContext.getCurrentIdClub(), pParkingState, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (servResponse != null && !TextUtils.isEmpty(servResponse) && this.mMapper != null) {
                    ClubServerResponse<List<ClubReqVehicle>> jsonResponse = this.mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubReqVehicle>>>() {});
                    if (jsonResponse.status) {
                        if (jsonResponse.data != null) {
                            lsVehicles = jsonResponse.data;
                        } else {
                            throw new ServerDataException(jsonResponse.message);
                        }
                    } else {
                        throw new ServerDataException(jsonResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return lsVehicles;
    }

    /**
     * Returns the valet configuration. It throws when the server sends no entries.
     */
    public ClubParkingConfig getParkingConfig(Activity oActivityView) throws IOException, TimeOutException, ServerDataException {
        ClubParkingConfig pConfig = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String servResponse = "";
            try {
                String token = TokenHelper.getToken(this);
                // This action sends only the club id and no user or service id.
                servResponse = this.proxy.getServerAction(this.serverGetParkingConfig, gClubContext.getCurrentIdClub(), "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (!(servResponse == null || TextUtils.isEmpty(servResponse) || this.mMapper == null)) {
                    ClubServerResponse<List<ClubParkingConfig>> jsonResponse = this.mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubParkingConfig>>>() {});
                    // An empty list or null data throws, even when status is true. So reaching the
                    // next line means at least one element exists. That element itself may still
                    // be null and is returned as is.
                    if (!jsonResponse.status || jsonResponse.data == null || jsonResponse.data.size() <= 0) {
                        throw new ServerDataException(jsonResponse.message);
                    }
                    pConfig = jsonResponse.data.get(0);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return pConfig;
    }

    /**
     * Returns the vehicles registered to a member profile.
     */
    public List<ClubMemberVehicle> getVehiclesMember(Activity oActivityView, String profileId) throws IOException, TimeOutException, ServerDataException {
        List<ClubMemberVehicle> lsVehicles = null;
        if (oActivityView != null) {
            ClubContext gClubContext = ((ClubApplication) oActivityView.getApplication()).getContext();
            String servResponse = "";
            try {
                String token = TokenHelper.getToken(this);
                // profileId goes in the position other member actions use for a service or member
                // id.
                servResponse = this.proxy.getServerMemberUserAction(this.serverGetVehicles, gClubContext.getCurrentIdClub(), gClubContext.getKeyParamWSUserId(), profileId, "81",serverDeviceValue,gClubContext.getUserType(),token);
                if (!(servResponse == null || TextUtils.isEmpty(servResponse) || this.mMapper == null)) {
                    ClubServerResponse<List<ClubMemberVehicle>> jsonResponse = this.mMapper.readValue(servResponse, new TypeReference<ClubServerResponse<List<ClubMemberVehicle>>>() {});
                    if (jsonResponse.status) {
                        // A successful status with null data returns null here as well, not
                        // ServerDataException.
                        lsVehicles = jsonResponse.data;
                    } else {
                        throw new ServerDataException(jsonResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e2) {
                throw e2;
            } catch (ServerDataException e3) {
                throw e3;
            } catch (Exception e4) {
                throw new TimeOutException();
            }
        }
        return lsVehicles;
    }
}
