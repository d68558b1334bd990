package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.homedbManager.ModulesWriteDBManager;
import clubs.zerotwo.com.miclubapp.managers.SCManager;
import clubs.zerotwo.com.miclubapp.wrappers.ClubInformation;
import clubs.zerotwo.com.miclubapp.wrappers.ClubMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

public class ClubServiceClient {

    /**
     * Must run before any request method; until it does, mMapper is null and every request method
     * returns null without parsing the response.
     */
    public void init() {
        mMapper = new ObjectMapper();
        // Response keys are matched to wrapper fields regardless of letter case, so a server that
        // changes "Status" to "status" still maps.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        proxy.setRootUrl(baseUrl);
        DingoHttpComponentsClientHttpRequestFactory requestFactory = new DingoHttpComponentsClientHttpRequestFactory(gContext);
        // The timeouts below are applied to whatever factory is installed at that moment, so the
        // factory has to be replaced first; swapping it afterwards would drop both timeouts.
        proxy.getRestTemplate().setRequestFactory(requestFactory);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setReadTimeout(READ_TIME_OUT);
        ((SimpleClientHttpRequestFactory) proxy.getRestTemplate().getRequestFactory()).setConnectTimeout(CONNECTION_TIME_OUT);
        // Added after the factory change so every request through this RestTemplate passes through
        // the session interceptor.
        SessionInterceptor sessionInterceptor = new SessionInterceptor(gContext);
        proxy.getRestTemplate().getInterceptors().add(sessionInterceptor);
    }

    /**
     * Returns null when there is no Context, when the server sends an empty body, when init() has
     * not run, or when the JSON cannot be parsed. Parse errors are only logged, not thrown.
     */
    public ClubInformation getSystemParameters(String memberId) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) { return null; }
        ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
        try {
            String token = TokenHelper.getToken(this);
            String result;
            // A null or empty memberId selects the request without member fields; otherwise the
            // member id is sent under the club's configured user-id parameter name.
            if(TextUtils.isEmpty(memberId)) {
                result = proxy.getServerAction(serverActionSplash, context.getCurrentIdClub(), "81",
                    serverDeviceValue, context.getUserType(), token);
            } else {
                result = proxy.getServerMemberUserAction(serverActionSplash, context.getCurrentIdClub(),
                    context.getKeyParamWSUserId(), memberId, "81",
                    serverDeviceValue, context.getUserType(), token );
            }

            if (!TextUtils.isEmpty(result)) {
                if (mMapper != null) {
                    // The server wraps the club information in a list; only the first element is
                    // used.
                    ClubServerResponse<List<ClubInformation>> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<List<ClubInformation>>>() {});
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    // A response with status true but no data is still an error, reported with
                    // serverErrorData as the message.
                    if (response.data == null) {
                        throw new ServerDataException(serverErrorData);
                    }
                    // An empty list throws IndexOutOfBoundsException here, which the generic catch
                    // below turns into TimeOutException.
                    ClubInformation infoClub = response.data.get(0);
                    // Every part of the stored club state is written from the same response before
                    // it is returned.
                    context.writeSplash(infoClub.splashes);
                    context.writeGeoGeneral(infoClub.geoInfo);
                    context.writeInfoClub(infoClub);
                    context.writeLabelsLoginHandicap(infoClub);
                    // Modules are written before notifyWriteDB so that anything reacting to the
                    // notification reads the new modules.
                    context.writeAppModules(infoClub.appDrawerModules, infoClub.appCenterModules);
                    ModulesWriteDBManager modulesWriteDBManager = ModulesWriteDBManager.getInstance();
                    // getInstance may return null, in which case no notification is sent.
                    if(modulesWriteDBManager != null) {
                        modulesWriteDBManager.notifyWriteDB();
                    }
                    return infoClub;
                }
            }
        }
        catch (JsonProcessingException ex) {
            Log.d("info:json_Error", ex.toString());
        }
        catch (IOException ex) {
            Log.d("info:ioexception_Error", ex.toString());
            throw ex;
        }
        catch (ServerDataException ex) {
            throw ex;
        }
        catch (Exception ex) {
            Log.d("info:exception_Error", ex.toString());
            throw new TimeOutException();
        }
        return null;
    }
    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    Context gContext;

    /**
     * An inner, non-static class, so each instance needs an enclosing ClubServiceClient; inside
     * this class's methods that enclosing instance is supplied implicitly.
     */
    public class TimeOutException extends Exception { }

    /**
     * objectJson is the request payload in plain text; the same null-return and exception-mapping
     * rules as getSystemParameters apply, and a successful response with null data also returns
     * null.
     */
    public ClubMember getInfoMember(String objectJson) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) { return null; }
        ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
        SCManager scManager = SCManager.getInstance();
        // The request payload is encoded before sending; the response payload is decoded below.
        objectJson = scManager.ednc(objectJson);
        try {
            String token = TokenHelper.getToken(this);

            // LinkedMultiValueMap keeps insertion order, so the form fields go out in the order
            // they are added.
            MultiValueMap<String, Object> formData = new LinkedMultiValueMap<String, Object>();
            formData.add("action", serverActionInfoMember);
            formData.add("data", objectJson);
            formData.add(serverAppVersion, "81");
            formData.add(serverDevice, serverDeviceValue);
            formData.add(serverTypeApp, context.getUserType());
            formData.add("TokenID", token);
            formData.add("IDClub", context.getCurrentIdClub());
            formData.add("LANG", context.getCurrentLocaleLanguage());
            // Sends the session token currently held in the context; login stores it there through
            // writeSessionToken.
            formData.add("TokenSesion",context.getSessionToken());

            String result = proxy.setServerPost(formData);
            if (!TextUtils.isEmpty(result)) {
                if (mMapper != null) {
                    ClubServerResponse<String> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<String>>() {});
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    if (response.data != null) {
                        // The data field is decoded into a JSON string first and only then parsed
                        // into ClubMember; parsing the encoded text would fail.
                        response.data = scManager.decnc(response.data);
                        ClubMember clubMember = mMapper.readValue(response.data, new TypeReference<ClubMember>() {});

                        // The member is stored in the context before it is returned, so callers
                        // can read it back from there.
                        context.writeMemberInfo(clubMember);
                        return clubMember;
                    }
                }
            }
        }
        catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        }
        catch (IOException ex) {
            throw ex;
        }
        catch (ServerDataException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Returns null when there is no Context or ClubContext, and under the same conditions as the
     * other requests. Unlike getInfoMember, clubJson is sent without being encoded.
     */
    public ClubMember login(String clubJson, String accionClub) throws IOException, TimeOutException, ServerDataException {
        if (gContext == null) { return null; }
        ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
        if(context == null){
            return null;
        }
        try {
            String token = TokenHelper.getToken(this);

            MultiValueMap<String, Object> formData = new LinkedMultiValueMap<String, Object>();
            formData.add("action", serverActionLogin);
            formData.add("data", clubJson);
            formData.add(serverAppVersion, "81");
            formData.add(serverDevice, serverDeviceValue);
            formData.add(serverTypeApp, context.getUserType());
            formData.add("TokenID", token);
            formData.add("IDClub", context.getCurrentIdClub());
            formData.add("Modelo", Build.MODEL);
            formData.add("Identificador", context.getInstanceId());
            formData.add("LANG", context.getCurrentLocaleLanguage());
            // AccionClub is optional: it is sent only when the value is non-null and non-empty,
            // otherwise the field is left out entirely.
            if (accionClub != null && !TextUtils.isEmpty(accionClub)) {
                formData.add("AccionClub", accionClub);
            }

            String result = proxy.setServerPost(formData);
            if (!TextUtils.isEmpty(result)) {
                if (mMapper != null) {
                    ClubServerResponse<String> response = mMapper.readValue(result, new TypeReference<ClubServerResponse<String>>() {});
                    if (!response.status) {
                        throw new ServerDataException(response.message);
                    }
                    // Status true with null data ends in a null return rather than an exception.
                    if (response.data != null) {
                        SCManager scManager = SCManager.getInstance();
                        response.data = scManager.decnc(response.data);
                        ClubMember clubMember = mMapper.readValue(response.data, new TypeReference<ClubMember>() {});

                        // The session token is stored first, so later requests such as
                        // getInfoMember send the token from this login.
                        context.writeSessionToken(clubMember);
                        context.writeMemberInfo(clubMember);
                        // Receives the request JSON together with the club id returned by the
                        // server, so it runs only after a successful parse.
                        context.logaxz(gContext, clubJson, clubMember.idClub);
                        return clubMember;
                    }
                }
            }
        }
        catch (JsonProcessingException ex) {
            Log.d("json_Error", ex.toString());
        }
        catch (IOException ex) {
            throw ex;
        }
        catch (ServerDataException ex) {
            throw ex;
        }
        catch (Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Spring request factories take these values in milliseconds, so each is 90 seconds.
     */
    private static final int CONNECTION_TIME_OUT = 90000;
    private static final int READ_TIME_OUT = 90000;

    /**
     * Passed to the proxy as its root URL in init(), so changing it later has no effect on a
     * client that is already initialised.
     */
    String baseUrl = "https://api.sportsclub.example/services/club.php";

    /**
     * The values from here down are form-field names or the "action" values expected by the
     * server; renaming any of them changes what is sent.
     */
    String serverAppVersion = "AppVersion";
    String serverDevice = "Dispositivo";
    String serverTypeApp = "TipoApp";
    String serverDeviceValue = "Android";
    String serverActionSplash = "siteoption";
    String serverActionLogin = "getsocio";
    String serverActionInfoMember = "getinfosocio";
    String serverActionRecoverPassword = "getrecuperarclave";
    String serverActionRecoverEmployeePassword = "getrecuperarclaveempleado";
    String serverActionRestaurants = "getrestaurante";
    String serverActionEmployeeGalleries = "getgaleriaempleados";
    String serverActionServices = "getservicios";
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
     * Empty values are used as exception messages when the server reply has no usable content.
     */
    String serverErrorResponse = "";
    String serverActionGolfTeeService = "getdisponibilidadcampo";
    String serverErrorData = "";
    String serverErrorLoginData;
    String serverActionMemberReservations = "getreservasocio";
    String serverActionmMemberReservationsWaitingList = "getlistaesperareservasocio";
    String serverActionInGroupMemberReservations = "getreservasocioinvitado";
    String serverActionGuestMember = "getinvitado";
    String serverActionMemberPQRS = "getpqrsocio";
    String serverActionClubAreas = "getareaclub";
    String serverActionClubEmployeeAreas = "getareaclubfuncionario";
    String serverActionGetPQRTypes = "gettipopqr";
    String serverActionGetPQREmployeeTypes = "gettipopqrfuncionario";
    String serverActionGetConfigPQR = "getconfiguracionpqr";
    String serverActionClubPQRServices = "getserviciopqr";
    String serverActionClubEmployeePQRService = "getserviciopqrfuncionario";
    String serverActionClubPQRCategories = "getcategoriapqr";
    String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario";
    String serverActionIsUserChangedPhoto = "getactualizarfotosocio";
    String serverActionIsEmployeeChangedPhoto = "getactualizarfotoempleado";
    String serverActionCanUserBeAdded = "verificarsociogrupo";
    String serverActionAssistants = "getauxiliares";
    String serverActionModes = "getmodalidades";
    String serverActionAssociatedReservations = "getreservaasociada";
    String serverActionPreviousGuestMember = "getmisinvitados";
    String serverActionAccessParameters = "getparametroacceso";
    String serverActionAccessEmployeeParameters = "getparametrosempleados";
    String serverActionBeneficiaries = "getbeneficiarios";
    String serverActionHandicapUserCode = "getusuariocodigofedegolf";
    String serverActionHandicapUserName = "getusuarionombrefedegolf";
    String serverActionFedeClub = "getclubfedegolf";
    String serverActionFedeField = "getcanchafedegolf";
    String serverActionFedeBrand = "getmarcafedegolf";
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap = "gethandicapfedegolf";
    String serverActionFedeGamesHandicap = "getgamesjugador";
    String serverActionFedeDetailHandicap = "getgamesfedegolf";
    String serverActionAds = "getpublicidad";
    String serverActionClubExchange = "getlistaclubes";
    String serverActionExchangeMember = "getsolicitudcanje";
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
    String serverActionCategoryClassifieds = "getcatagoriaclasificado";
    String serverActionClassifieds = "getclasificado";
    String serverActionCloseSession = "setcerrarsesion";
    String serverActionValidatePayRes = "validapagoreserva";
    String serverActionValidatePayHotel = "validapagoreservahotel";
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";
    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1";
    String serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";
    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";
    String serverActionVerifyDocument = "getinvitadodocumento";
    String serverActionGetPQRStates = "getestadopqr";
    String serverActionSchedule = "getagenda";
    String serverGetMail = "getcorrespondencia";
    String serverGetMailTypes = "gettipocorrespondencia";
    String userToken = "YOUR_TOKEN_USER";
    String pwdToken = "YOUR_TOKEN_PASSWORD";
    String actionGetToken = "gettoken";
    String serverGetMailConfig = "getconfiguracioncorrespondencia";
    String serverActionGetNewsConfig = "getconfiguracionnoticias";

    String serverClassifiedConfig = "getconfiguracionclasificado";
    String serverActionSearchTag = "getpresalida";
    String serverGetGuestDynamic = "getcamposinvitados";
    String serverGetCofigGuest = "getconfiguracioninvitadosv1";
    String serverGetContractorDynamic = "getcamposcontratista";
    String serverMissingObjConfig = "getconfiguracionobjetosperdidos";
    String serverActionCategoryMissing = "getcategoriaobjetosperdidos";
    String serverActionMissingObj = "getobjetosperdidos";
    String serverActionMissingUserObj = "getmissolictudesobjetosperdidos";
    String serverActionPersonalDocumentsV2 = "getdocumentopersonalv2";
    String serverRemoveHotelGuest = "seteliminainvitadohotel";
    String serverActionDoors = "getpuertas";
    String serverActionGetReqVehicles = "getsolicitudentrega";
    String serverGetParkingConfig = "getconfiguracionvalet";
    String serverGetVehicles = "getvehiculoregistradosocio";
    String serverActionVotingConfig = "getconfiguracionvotacion";
    String serverActionPollConfig = "getconfiguracionencuesta";
    String serverActionFieldsAccess = "getcampoacceso";
    String serverActionGetDiagnosicFields = "getdiagnostico";
    String serverActionGetContactRegConfig = "getconfiguracionregistrocontacto";
    String actionWorkingTools = "getdotacion";

    String  serverActionGetConfigScorePoll = "getconfiguracionencuestacalificacion";
    String  serverActionGetScorePoll = "getencuestacalificacion";
    String  serverActionGetRoutes = "getrutas";
    String  serverActionGetUsersRoute = "getpersonasruta";
    String  setFlagsAction = "getverificaaccion";
    String serverActionGetLocalNotification = "getnoticacionlocal";
    String serverActionLabels = "getlabels";

    String serverActionGetFaqConfig = "getconfiguracionfaq";
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq = "getpreguntasfaq";
    String serverActionGetMovilityFields = "getmovilidad";
    String serverActionGetMovilityConfig = "getconfiguracionmovilidad";
    String serverActionGetMovilityHistory = "getmovilidadhistorial";
    String serverGetAknowledge = "getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge = "getcategoriareconocimiento";
    String serverGetAknowledgeGroup = "getgruporeconocimiento";
    String serverActionAcknowledgeHistory = "getreconocimientoenviado";
    String serverActionGetReservationsTurnTypes = "gettiporeserva";
    String serverActionGetDiagnosicHistory = "getmisdiagnosticos";
    String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
    String servergetActionServicesReservation = "getserviciosadicionales";
    String serverActionGetPaGoConfig = "getconfiguracionpago";
    String serverActionCandidatesConfig = "getconfiguracionpostulados";
    String serverActionGetCandidates = "getpostulados";
    String serverActionGetContactsRegisterHistory = "getmisregistroscontactos";
    String serverActionGetConfigVaccine = "getconfiguracionvacunacionv2";
    String serverActionGetVaccines = "getvacunasv2";
    String serverActionGetInfoUserVaccine = "getinformacionvacunacionv2";
    String serverActionGetConfigLabor = "getconfiguracionlaboral";
    String serverActionGetEndDateLabor = "getlaboralcalculafechafin";
    String serverActionGetMyPermissionsLabor = "getmissolicitudeslaborales";
    String serverActionGetVacationsApproval = "getsolicitudeslaboralesporaprobar";
    String serverActionGetVacationsApprovalFilter = "getfiltrosolicitudeslaboralesporaprobar";
    String serverActionGetFilterTextElements = "getfiltroelementoportexto";
    String serverActionGetFilterListElements = "getfiltroelementoporboton";

    String serverActionGetConfigAccess2 = "getconfiguracionautorizaciones";
    String serverActionGetConfigAccess = "getconfiguracionautorizacionesv1";
    String serverActionVerifyDocument2 = "getinvitadodocumento2";
    String serverActionGetStoryAccess2 = "gethistorialaccesosinvitado";
    String serverActionGetObjectsAccess2 = "getobjetossugeridosinvitado";
    String serverActionGetSecurityMovilityConfig = "getconfiguracionseguridadvial";
    String serverActionGetSecurityMovility = "getseguridadvial";
    String serverActionGetSecurityCars = "getcarrosseguridadvial";
    String serverActionGetSecurityMovilityHistory = "gethistorialseguridadvial";
    String serverActionGetConfigFedegolf = "getconfiguracionfedegolf";
    String serverActionGetConfigServicesTickets = "getconfiguraciontaloneras";
    String serverActionGetServicesTickets = "gettalonerasrevicios";
    String serverActionGetStateAccountTickets = "getestadocuentataloneras";
    String serverActionValidateTicketBuy = "validapagotalonera";
    String servergetActionCaddiesReservation =  "getcaddiesdisponibles";
    String servergetActionCategoryCaddiesReservation = "getcategoriascaddies";
    String serverActionGetConfigCheckinLabor = "getconfiguracioncheckinglaboral";
    String serverActionGetMyCheckingLabor = "getmicheckinglaboral";
    String serverActionGetMyExtraHoursChekingLabor = "getmishorasextras";
    String serverActionValidateFillDiagnosic = "validarautodiagnosticousuario";
    String serverActionGetReservationConfig = "getconfiguracionreservas";
    String serverActionGetReservationsCategories = "getcategoriasreservas";
    String serverActionGetClubesAsociatedReservations = "getclubesasociadosreserva";
    String serverActionGetConfigRequestCaddies = "getconfiguracioncaddies";
    String serverActionGetClubesRequestCaddies = "getclubescaddies";
    String serverActionGetServicesRequestCaddies = "getservicioscaddies";
    String serverActionGetDatesRequestCaddies = "getfechasdisponiblesserviciocaddies";
    String serverActionGetHourElementsRequestCaddies = "getdisponibilidadelementoserviciocaddie";
    String serverActionGetCaddiesRequestCaddies = "getcaddiesdisponiblescaddies";
    String serverActionGetStatusRequestCaddies = "getestadosolicitudcaddierappi";
    String serverActionGetMemberRequestCaddies = "getmisreservascaddiessocio";
    String serverActionGetEmployeeRequestCaddies = "getmisreservascaddiesempleado";
    String serverActionGetScheduleCaddies = "getmiagendacaddie";
    String serverActionGetEmployeeClubesRequestCaddies = "getclubesagendacaddies";
    String serverActionRaffleServices = "getserviciossorteoturnos";
    String serverActionRaffleDates = "getfechassorteoturnos";
    String serverActionRaffleMembers = "getsociossorteosclub";
    String serverActionRaffleElements = "getelementofechasorteoturnos";
    String serverActionGetUserRaffleServices = "getmisreservasorteoturnos";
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
    String servergetActionPublicConfigNews = "getconfiguracionnoticiaspublicas";
    String servergetActionPublicNews = "getnoticiaspublicas";
    String serverActionValidateChangePhoto = "validarcambiofotoperfilusuario";
    String serverActionGetReservationRecords = "gethistorialmisreservas";
    String serverActionGetConfigBilling = "getconfiguracionfactura";
    String servergetActionPrevExternalGuest = "getinvitadosexternosreservas";
    String serverActionGetConfigDeliveryMen = "getconfiguraciondomiciliarios";
    String serverActionGetValidateExternalCode = "verificarcodigocortesiareservas";
}
