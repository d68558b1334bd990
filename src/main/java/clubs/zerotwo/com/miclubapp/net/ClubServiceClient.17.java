package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestCaddies;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestHourElement;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesScheduleCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesStatusRequest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.LaborRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.poll.PollHistory;
import clubs.zerotwo.com.miclubapp.wrappers.poll.VotingHistory;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleDate;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElement;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleElementsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.raffleReservations.ClubRaffleService;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for the club web service. Every public call reads the member, club and key from the
 * application's ClubContext, sends the request through proxy and decodes a ClubServerResponse
 * envelope with mMapper. The methods share one error contract. A null result means no context, an
 * empty answer, no mapper or unparseable JSON. ServerDataException means the server answered with
 * status false, or, in some methods, with no data. TimeOutException wraps any other exception
 * thrown inside the try block.
 */
public class ClubServiceClient {
    Context gContext;
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;

    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverErrorData = "";

    /**
     * This is an inner, non-static class, so it can only be created with an enclosing
     * ClubServiceClient instance. The methods below throw it from instance code, where that
     * instance is available.
     */
    public class TimeOutException extends Exception {
    }

    String serverActionGetHourElementsRequestCaddies = "getdisponibilidadelementoserviciocaddie";

    /**
     * Returns the caddie element hours for the given date range and service. Returns null when the
     * server sends status true with no data, rather than throwing.
     */
    public List<CaddiesRequestHourElement> getHourElementsCaddies(String dateStart, String dateEnd, String idClubService) throws IOException, TimeOutException, ServerDataException {

        // Without a context there is no way to reach ClubApplication, so the call is skipped and
        // the caller gets null, the same as an empty answer.
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        // The member lookup runs outside the try block. Anything it throws reaches the caller
        // unchanged and is not turned into TimeOutException.
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            // The token is fetched again on every call and inside the try block. A failure here is
            // handled the same way as a failure of the request itself.
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getHoursElementCaddies(serverActionGetHourElementsRequestCaddies, currentIdClub, dateStart, dateEnd, idClubService, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            // TextUtils.isEmpty already treats null as empty, so this condition returns null for
            // both a missing and a blank answer.
            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<CaddiesRequestHourElement>> response;

            // The mapper is checked only after the request has already been sent. With no mapper,
            // the server round trip still happens and its answer is dropped.
            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<CaddiesRequestHourElement>>>() {
            });

            // A status of false is reported through ServerDataException with the server's own
            // message, so the caller can show it.
            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                return null;
            }

            return response.data;
        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionGetCaddiesRequestCaddies = "getcaddiesdisponiblescaddies";

    /**
     * Returns the caddies available for the requested type, modality, rounds and date. idClub is
     * sent in addition to the current club id read from the context.
     */
    public List<CaddiesRequestCaddies> getCaddiesRequest(String typeCaddie, String modality, String rounds, String dateToRequest, String idClub, String idClubService) throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getCaddiesRequest(serverActionGetCaddiesRequestCaddies, currentIdClub, typeCaddie, modality, rounds, dateToRequest, idClub, idClubService, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<CaddiesRequestCaddies>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<CaddiesRequestCaddies>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                return null;
            }

            return response.data;
        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionGetStatusRequestCaddies = "getestadosolicitudcaddierappi";

    /**
     * Unlike the other calls, this one returns the whole envelope instead of only its data. The
     * caller can therefore read the message and a possibly null data list. A returned response
     * always has status true, because false throws first.
     */
    public ClubServerResponse<List<CaddiesStatusRequest>> getStateCaddiesRequest() throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerMemberUserAction(serverActionGetStatusRequestCaddies, currentIdClub, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<CaddiesStatusRequest>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<CaddiesStatusRequest>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            // There is no null check on data here. A successful response with null data is handed
            // to the caller as it is.
            return response;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionGetMemberRequestCaddies = "getmisreservascaddiessocio";
    String serverActionGetEmployeeRequestCaddies = "getmisreservascaddiesempleado";

    /**
     * Lists the caddie reservations for the given date. Employees and members use different server
     * actions.
     */
    public List<CaddiesReservationRequest> getCaddiesMemberReservation(String dateRequested) throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String action = serverActionGetMemberRequestCaddies;

            // The comparison ignores case, so "empleado" and "EMPLEADO" both select the employee
            // action. Every other user type falls back to the member action.
            if (userType.equalsIgnoreCase("Empleado")) {
                action = serverActionGetEmployeeRequestCaddies;
            }

            String jsonAnswer = proxy.getCaddiesMemberRequest(action, currentIdClub, dateRequested, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<CaddiesReservationRequest>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<CaddiesReservationRequest>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                return null;
            }

            return response.data;
        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionGetScheduleCaddies = "getmiagendacaddie";

    /**
     * Returns a single schedule object rather than a list. Null data gives null, not an exception.
     */
    public CaddiesScheduleCaddie getCaddiesSchedule() throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerMemberUserAction(serverActionGetScheduleCaddies, currentIdClub, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<CaddiesScheduleCaddie> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<CaddiesScheduleCaddie>>() {
            });

            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                return null;
            }

            return response.data;
        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Se obtiene el historial de encuestas
     *
     * @param action   Acción a ejecutar
     * @param pollKey  Identificador de la encuesta
     * @param pollDate Fecha de la encuesta
     * @return History Datos del historial de la encuesta
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<PollHistory> getPollsHistory(String action, String pollKey, String pollDate)
            throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerPollsDateMemberAction(action, currentIdClub, pollDate, keyWS, idMember, pollKey,
                    "81", serverDeviceValue, userType, encTokenFromActions);

            // This check covers a null answer, a blank answer and a missing mapper in one step.
            // All three give null without any parsing.
            if (TextUtils.isEmpty(jsonAnswer) || mMapper == null) {
                return null;
            }

            ClubServerResponse<List<PollHistory>> response = mMapper.readValue(jsonAnswer,
                    new TypeReference<ClubServerResponse<List<PollHistory>>>() {
                    });

            if (!response.status) {
                // Exception from server.
                throw new ServerDataException(response.message);
            }

            // Here a successful response with no data counts as a server error, unlike the caddie
            // calls, which return null. The message comes from serverErrorData, not from the
            // response.
            if (response.data == null) {
                throw new ServerDataException(serverErrorData);
            }
            return response.data;

        } catch (JsonProcessingException e) {
            // Unparseable answer: fall through and return null
        } catch (IOException | ServerDataException e1) {
            throw e1;
        } catch (Exception e) {
            // Timeout error
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Se obtiene el historial de votaciones
     *
     * @param action
     * @param votingDate
     * @return Lista tipo VotingHistory con la información del historial de votaciones
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<VotingHistory> getVotingHistory(String action, String votingDate)
            throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerDateMemberAction(action, currentIdClub, keyWS, idMember, votingDate,
                    "81", serverDeviceValue, userType, encTokenFromActions);

            if (TextUtils.isEmpty(jsonAnswer) || mMapper == null) {
                return null;
            }

            ClubServerResponse<List<VotingHistory>> response = mMapper.readValue(jsonAnswer,
                    new TypeReference<ClubServerResponse<List<VotingHistory>>>() {
                    });

            if (!response.status) {
                // Exception from server.
                throw new ServerDataException(response.message);
            }

            // As with the poll history, null data after a successful status throws instead of
            // returning null.
            if (response.data == null) {
                throw new ServerDataException(serverErrorData);
            }
            return response.data;

        } catch (JsonProcessingException e) {
            // Unparseable answer: fall through and return null
        } catch (IOException | ServerDataException e1) {
            throw e1;
        } catch (Exception e) {
            // Timeout error
            throw new TimeOutException();
        }
        return null;
    }

    String serverActionRaffleServices = "getserviciossorteoturnos";
    String serverActionRaffleDates = "getfechassorteoturnos";

    /**
     * Lists the raffle services. response.data is returned without a null check, so a successful
     * answer with no data gives null.
     */
    public List<ClubRaffleService> getRaffleServices() throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerMemberUserAction(serverActionRaffleServices, currentIdClub, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<ClubRaffleService>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<ClubRaffleService>>>() {
            });

            if (!response.status) {
                // The server message is prefixed with serverErrorResponse and a space. A caller
                // that matches on the message sees this combined text, not the raw server message.
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            return response.data;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Lists the raffle dates for one service. As in getRaffleServices, null data after status true
     * is returned as null.
     */
    public List<ClubRaffleDate> getDatesRaffle(String serviceId) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getDateRaffle(serverActionRaffleDates, currentIdClub, serviceId, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<ClubRaffleDate>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<ClubRaffleDate>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            return response.data;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionRaffleMembers = "getsociossorteosclub";
    /**
     * Searches the club members for a raffle by first name, last name and membership. The three
     * filters go to the proxy in its own parameter order, not in the order of this signature.
     */
    public List<ClubMember> getClubMembersRaffleFilter(String firstname, String lastname, String membership) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getSearchMemberRaffleQuery(serverActionRaffleMembers, currentIdClub, firstname, keyWS, idMember, lastname, membership, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<ClubMember>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<ClubMember>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            // An empty search result with null data is treated as an error and reuses the response
            // message. A caller never receives null from a successful status.
            if(response.data == null){
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            return response.data;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionRaffleElements = "getelementofechasorteoturnos";
    /**
     * Returns only the elements list from the wrapper object, for the given service and date.
     */
    public List<ClubRaffleElement> getElementsRaffle(String serviceId, String dateId) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getRaffleElements(serverActionRaffleElements, currentIdClub, keyWS, idMember, serviceId, dateId, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<ClubRaffleElementsResponse> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<ClubRaffleElementsResponse>>() {
            });

            if (!response.status) {
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            // Both the wrapper and its elements list must be present. If either is missing, the
            // call throws rather than returning a partial result.
            if(response.data == null || response.data.elements == null){
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            return response.data.elements;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    String serverActionGetUserRaffleServices = "getmisreservasorteoturnos";
    /**
     * Lists the logged-in user's raffle reservations. Null data after status true is returned as
     * null.
     */
    public List<ClubRaffleMyReservation> getRaffleReservationsUser() throws IOException, TimeOutException, ServerDataException {

        if (gContext == null) {
            return null;
        }

        ClubApplication application = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getServerMemberUserAction(serverActionGetUserRaffleServices, currentIdClub, keyWS, idMember, "81", serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<ClubRaffleMyReservation>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer, new TypeReference<ClubServerResponse<List<ClubRaffleMyReservation>>>() {
            });

            if (!response.status) {
                throw new ServerDataException(serverErrorResponse + " " + response.message);
            }

            return response.data;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Se obtiene los motivos de rechazar registro horario del socio o empleado que este logueado
     *
     * @param action  acción al servidor
     * @param laborId código del registro horario
     * @return Lista con los tipos de motivos de rechazar
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<LaborRejectType> getLaborRejectTypes(String action, String laborId)
            throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) {
            return null;
        }

        ClubApplication application
                = (ClubApplication) gContext.getApplicationContext();
        ClubContext context = application.getContext();
        ClubMember memberInfo = context.getMemberInfo(null);
        String idMember = memberInfo.idMember;

        try {
            String encTokenFromActions = TokenHelper.getToken(this);
            String currentIdClub = context.getCurrentIdClub();
            String keyWS = context.getKeyParamWSUserId();
            String userType = context.getUserType();

            String jsonAnswer = proxy.getLaborRejectedTypesUserAction(action, currentIdClub, laborId, keyWS, idMember,
                    "81",
                    serverDeviceValue, userType, encTokenFromActions);

            if (jsonAnswer == null || TextUtils.isEmpty(jsonAnswer)) {
                return null;
            }

            ClubServerResponse<List<LaborRejectType>> response;

            if (mMapper == null) {
                return null;
            }

            response = mMapper.readValue(jsonAnswer,
                    new TypeReference<ClubServerResponse<List<LaborRejectType>>>() {
                    });

            if (!response.status) {
                throw new ServerDataException(response.message);
            }

            if (response.data == null) {
                return null;
            }

            return response.data;

        } catch (JsonProcessingException e1) {
            Log.d("json_Error", e1.toString());
        } catch (IOException | ServerDataException e2) {
            throw e2;
        } catch (Exception e3) {
            //Timeout
            throw new TimeOutException();
        }

        return null;
    }

}
