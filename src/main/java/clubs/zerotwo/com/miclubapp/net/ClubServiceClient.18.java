package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolConfig;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableChild;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableGuest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableMyReservations;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Each public method makes one request through proxy and returns the decoded "data" part of a
 * ClubServerResponse. When gContext is null, the response is empty or mMapper is null, it returns
 * null and sends nothing or parses nothing. So callers must treat null as "no result" and not as
 * an error.
 */
public class ClubServiceClient {

    /**
     * proxy and mMapper are never set in this class. They must be assigned before any request
     * method runs, or each call ends with null or a TimeOutException.
     */
    ClubServiceRestPort proxy;
    Context gContext;
    private ObjectMapper mMapper;
    /**
     * Sent as the device parameter in every request.
     */
    String serverDeviceValue = "Android";
    /**
     * Put in front of the server message, with a space, in the reservation-timetable, ticket and
     * guest-field errors.
     */
    String serverErrorResponse = "";
    /**
     * Action names below are sent to the server exactly as written. Changing their spelling
     * changes which server action is called.
     */
    String serverActionGetConfigCarpool = "getconfiguracioncarpool";
    String serverActionGetCarpoolAvalaibles = "getviajescarpooldisponibles";
    String serverActionGetMyPublicationsCarpool = "getmisviajespublicadoscarpool";
    String serverActionGetMyRequestCarpool = "getmisviajessolicitadoscarpool";
    String serverActionReservationsTimeTableConfig = "getconfiguracionreservahorario";
    String serverActionReservationsTimeTableServices = "getserviciosreservahorario";
    String serverActionReservationsTimeTableChildList = "gethijosreservahorario";
    String serverActionReservationsTimeTableMyReservations = "getmisreservashorario";
    String serverActionReservationsTimeTableElements = "gethoraselementosreservahorario";
    String serverActionReservationsTimeTableGuestList = "getinvitadosreservahorario";
    String serverActionPayReservationParameters = "getparametrospagoreserva";
    String servergetActionTicketDiscountReservation = "getticketsdescuentoservicio";
    String servergetActionExternalGuestReservation = "getcamposinvitadoexterno";

    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~
    //Méthodes pour le Carpool
    //~~~~~~~~~~~~~~~~~~~~~~~~~~~~~~

    public CarpoolConfig getCarpoolConfig() throws IOException, TimeOutException, ServerDataException {
        // Stays null unless the server reports success and gives data, so a caller cannot tell "no
        // config" from a skipped or unparsed request.
        CarpoolConfig configuration = null;
        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            // This lookup sits outside the try, so any exception it throws reaches the caller as
            // it is and is not turned into a TimeOutException.
            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                // The token is fetched inside the try. Any failure here that is not an IOException
                // or ServerDataException surfaces as TimeOutException.
                String conectToken = TokenHelper.getToken(this);
                // The fixed "81" goes in the same position in every call of this class. Keep it in
                // step with the other methods.
                String strResponse = proxy.getServerMemberUserAction(
                        serverActionGetConfigCarpool,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                // A null or empty body is not an error here: the method just returns null.
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<CarpoolConfig> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<CarpoolConfig>>() {
                                });
                        // A false status becomes a ServerDataException carrying the server
                        // message. It is rethrown below, not wrapped.
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                configuration = response.data;
                            }
                        }
                    }
                }

            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }

        return configuration;
    }

    /**
     * Origen and Destino are passed to the proxy just before the club id. Their order matters to
     * the proxy call.
     */
    public List<CarpoolResponse> getCarpoolAvalaibles(String Origen, String Destino) throws IOException, TimeOutException, ServerDataException {
        List<CarpoolResponse> carpoolAvalaibles = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {

                String conectToken = TokenHelper.getToken(this);
                // Same parameter order as the shared member call, with origin and destination put
                // in front.
                String strResponse = proxy.getCarpoolAvalaiblesAction(serverActionGetCarpoolAvalaibles, Origen, Destino, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), parameterMemberId, "81", serverDeviceValue, clubContext.getUserType(), conectToken);

                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                carpoolAvalaibles = response.data;
                            }
                        }
                    }
                }

            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return carpoolAvalaibles;
    }

    public List<CarpoolResponse> getCarpoolMyPublications() throws IOException, TimeOutException, ServerDataException {
        List<CarpoolResponse> myPublications = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerMemberUserAction(
                        serverActionGetMyPublicationsCarpool,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<CarpoolResponse>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<CarpoolResponse>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                myPublications = response.data;
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return myPublications;
    }

    public List<CarpoolMyRequest> getCarpoolMyRequests() throws IOException, TimeOutException, ServerDataException {
        List<CarpoolMyRequest> myRequests = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerMemberUserAction(
                        serverActionGetMyRequestCarpool,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<CarpoolMyRequest>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<CarpoolMyRequest>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                myRequests = response.data;
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return myRequests;
    }

    //Methods for reservation by timetable

    public ReservationsTimeTableConfig getReservationsTimeTableConfig(String moduleID) throws IOException, TimeOutException, ServerDataException {
        // moduleID selects the module on the server and is sent right after the action name.
        ReservationsTimeTableConfig reservationsTimeTableConfig = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableConfig,
                        moduleID,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<ReservationsTimeTableConfig> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<ReservationsTimeTableConfig>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                reservationsTimeTableConfig = response.data;

                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return reservationsTimeTableConfig;
    }


    /**
     * date is sent as the last argument of the proxy call, after the token.
     */
    public List<ClubReservationsTimeTableService> getReservationsTimeTableServices(
            String date, String moduleID) throws IOException, TimeOutException, ServerDataException {
        List<ClubReservationsTimeTableService> timeTableServices = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getReservationsTimeTableServices(serverActionReservationsTimeTableServices,
                        moduleID,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken,
                        date);

                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<ClubReservationsTimeTableService>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<ClubReservationsTimeTableService>>>() {
                                });
                        // The error message is the prefix field, a space, then the server message.
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Unlike the carpool methods, data is assigned even when null. A
                            // successful response with no data also gives null.
                            timeTableServices = response.data;
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return timeTableServices;
    }


    /**
     * Like the services call, a successful response with null data returns null.
     */
    public List<ReservationsTimeTableChild> getReservationsTimeTableChild(String moduleID) throws IOException, TimeOutException, ServerDataException {
        List<ReservationsTimeTableChild> reservationsTimeTableChild = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableChildList,
                        moduleID,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableChild>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<ReservationsTimeTableChild>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            reservationsTimeTableChild = response.data;
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return reservationsTimeTableChild;
    }


    public List<ReservationsTimeTableMyReservations> getReservationsTimeTableMyReservations(String moduleID) throws IOException, TimeOutException, ServerDataException {
        List<ReservationsTimeTableMyReservations> reservationsTimeTableMyReservations = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerMemberUserActionModuleID(
                        serverActionReservationsTimeTableMyReservations,
                        moduleID,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableMyReservations>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<ReservationsTimeTableMyReservations>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            reservationsTimeTableMyReservations = response.data;
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return reservationsTimeTableMyReservations;
    }


    /**
     * date and serviceID go after the token, in that order. Swapping them would send the date as
     * the service.
     */
    public List<ReservationsTimeTableElements> getReservationsTimeTableElements(String date, String serviceID, String moduleID) throws IOException, TimeOutException, ServerDataException {
        List<ReservationsTimeTableElements> reservationsTimeTableElements = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getReservationsTimeTableElements(serverActionReservationsTimeTableElements,
                        moduleID,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken,
                        date,
                        serviceID);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<ReservationsTimeTableElements>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<ReservationsTimeTableElements>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                reservationsTimeTableElements = response.data;
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(
                    Exception e) {
                throw new TimeOutException();
            }
        }
        return reservationsTimeTableElements;
    }


    /**
     * Returns an ArrayList, not a List, because the response type asks Jackson for ArrayList
     * explicitly.
     */
    public ArrayList<ReservationsTimeTableGuest> getReservationsTimeTableGuestList(
            String ID_Reservation, String moduleID) throws IOException, TimeOutException, ServerDataException {
        ArrayList<ReservationsTimeTableGuest> reservationsTimeTableGuest = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                // The reservation id is sent after the module id and before the club id.
                String strResponse = proxy.getServerReservationTimeTableGuest(
                        serverActionReservationsTimeTableGuestList,
                        moduleID,
                        ID_Reservation,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<ArrayList<ReservationsTimeTableGuest>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<ArrayList<ReservationsTimeTableGuest>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            reservationsTimeTableGuest = response.data;
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return reservationsTimeTableGuest;
    }

    //Methods for Benefit
    public BenefitConfiguration getConfigBenefit(String moduleId, String actionId, String idMember) throws IOException, TimeOutException, ServerDataException {
        // Stays null unless the server reports success with non-null data.
        BenefitConfiguration benefitConfiguration = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerUserActionModuleID(
                        moduleId,
                        actionId,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        idMember,
                        "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<BenefitConfiguration> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<BenefitConfiguration>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(response.message);
                        } else {
                            if(response.data != null) {
                                benefitConfiguration = response.data;
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return benefitConfiguration;
    }

    /**
     * Returns the whole decoded response without checking status. A false status does not throw
     * here, so callers must read status and message themselves.
     */
    public ClubServerResponse<PayReservationLaterReservation> getDataPayReservation(String ID_Reservation) throws IOException, TimeOutException, ServerDataException {
        ClubServerResponse<PayReservationLaterReservation> payReserveLaterReservationResponse = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String parameterMemberId = clubContext.getMemberInfo(null).idMember;

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getReservationPayParams(
                        serverActionPayReservationParameters,
                        ID_Reservation,
                        clubContext.getCurrentIdClub(),
                        clubContext.getKeyParamWSUserId(),
                        parameterMemberId, "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        // No ServerDataException can come from this block. The ServerDataException
                        // catch below only matches for the shared pattern.
                        payReserveLaterReservationResponse = mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<PayReservationLaterReservation>>() {
                        });
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return payReserveLaterReservationResponse;
    }

    /**
     * The member id comes from the caller. The key-param user id from ClubContext is not sent in
     * this request.
     */
    public List<TicketDiscount> getTicketsServiceReservation(String idService, String idSession, String idMember) throws
            IOException, TimeOutException, ServerDataException {
        List<TicketDiscount> ticketsDiscount = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String conectToken = TokenHelper.getToken(this);
                // Argument order is action, club, member, session, service. idService is passed
                // last, even though it is the first parameter of this method.
                String strResponse = proxy.getServerServiceMemberAction(
                        servergetActionTicketDiscountReservation,
                        clubContext.getCurrentIdClub(),
                        idMember,
                        idSession,
                        idService,
                        "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<TicketDiscount>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<TicketDiscount>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // Here a successful response without data is treated as a server
                            // error. So a normal return is never null once a non-empty body was
                            // parsed.
                            if(response.data != null) {
                                ticketsDiscount = response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return ticketsDiscount;
    }

    /**
     * Same request shape as the ticket call, only with the external-guest action name.
     */
    public List<ClubField> getExternalGuestFieldsService(String idService, String idSession, String idMember) throws
            IOException, TimeOutException, ServerDataException {
        List<ClubField> externalGuestFields = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerServiceMemberAction(
                        servergetActionExternalGuestReservation,
                        clubContext.getCurrentIdClub(),
                        idMember,
                        idSession,
                        idService,
                        "81",
                        serverDeviceValue,
                        clubContext.getUserType(),
                        conectToken);
                if(!(strResponse == null || TextUtils.isEmpty(strResponse))) {
                    if(mMapper != null) {
                        ClubServerResponse<List<ClubField>> response = mMapper.readValue(strResponse,
                                new TypeReference<ClubServerResponse<List<ClubField>>>() {
                                });
                        if(!response.status) {
                            throw new ServerDataException(serverErrorResponse + " " + response.message);
                        } else {
                            // As with tickets, null data on success throws instead of returning
                            // null.
                            if(response.data != null) {
                                externalGuestFields = response.data;
                            } else {
                                throw new ServerDataException(serverErrorResponse + " " + response.message);
                            }
                        }
                    }
                }
            } catch(JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch(IOException IOE) {
                throw IOE;
            } catch(ServerDataException serverException) {
                throw serverException;
            } catch(Exception e) {
                throw new TimeOutException();
            }
        }
        return externalGuestFields;
    }

    /**
     * Inner non-static class, so an instance can only be created through a ClubServiceClient.
     * Carries no message or cause.
     */
    public class TimeOutException extends Exception {

    }

}
