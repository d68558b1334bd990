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
import clubs.zerotwo.com.miclubapp.wrappers.ClubToken;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagConfig;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagPlace;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagUser;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationDate;

import com.dingo.activities.net.DingoHttpComponentsClientHttpRequestFactory;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;
import org.androidannotations.rest.spring.annotations.RestService;
import org.springframework.http.client.ClientHttpRequestInterceptor;
import org.springframework.http.client.SimpleClientHttpRequestFactory;
import org.springframework.util.LinkedMultiValueMap;
import org.springframework.util.MultiValueMap;

@EBean
public class ClubServiceClient {

    /**
     * Must run before any request method; until it does, mMapper is null and every request method
     * returns null without parsing the response.
     */
    @AfterInject
    public void init() {
        mMapper = new ObjectMapper();
        // Response keys are matched to wrapper fields regardless of letter case, so a server that
        // changes "Status" to "status" still maps.
        mMapper.configure(MapperFeature.ACCEPT_CASE_INSENSITIVE_PROPERTIES, true);
        // A club.baseUrl setting points the app at another server (a stand-in on this machine).
        baseUrl = System.getProperty("club.baseUrl", baseUrl);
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
        // Spring Android starts a RestTemplate with no interceptor list.
        proxy.getRestTemplate().setInterceptors(new ArrayList<ClientHttpRequestInterceptor>());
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

    @RestService
    ClubServiceRestPort proxy;

    @RootContext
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


    /**
     * Gets a session token by POSTing the fixed credentials with the club, device, app type and
     * language. It takes a ClubContext, not an Activity, and does not itself call TokenHelper.
     */
    public ClubToken getToken(ClubContext context)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        String jsonString = null;
        ClubServerResponse<List<ClubToken>> serverToken;
        try {
            // LinkedMultiValueMap keeps insertion order, so the form fields go out in the order
            // they are added.
            MultiValueMap<String, Object> values = new LinkedMultiValueMap<String, Object>();
            values.add("Usuario", userToken);
            values.add("Clave", pwdToken);
            values.add("action", actionGetToken);
            values.add("IDClub", context.getCurrentIdClub());
            values.add(serverAppVersion, "81");
            values.add(serverDevice, serverDeviceValue);
            values.add(serverTypeApp, context.getUserType());
            values.add("LANG", context.getCurrentLocaleLanguage());

            jsonString = proxy.setServerPost(values);

            // Unlike the other calls, an empty body here skips parsing and falls through to return
            // null at the end.
            if (!TextUtils.isEmpty(jsonString)) {
                if (mMapper != null) {
                    serverToken = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubToken>>>() {
                    });
                    // This checks only that the first element is not null. An empty list makes
                    // get(0) throw IndexOutOfBoundsException, which the generic catch turns into
                    // TimeOutException, not the "Unathorized" ServerDataException.
                    if (serverToken.status && (null != serverToken.data) && (null != serverToken.data.get(0))) {
                        return serverToken.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException("Unathorized");
                    }
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
            return null;
        } catch (ClubServiceClient.ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new ClubServiceClient.TimeOutException();
        }
        return null;
    }


    public class ServerDataException extends Exception {
        public ServerDataException(String detailMessage) {
            super(detailMessage);
        }
    }


    /**
     * Generic post using the context passed in. The shared parameters are appended with add, not
     * merged with putAll as in sendPostPayCaddieAction.
     */
    public ClubServerResponse sendPostAction(Context context, MultiValueMap<String,String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {
        try {
            String idDevice = TokenHelper.getToken(this);

            // Casts the application context to ClubApplication. Any other type raises
            // ClassCastException, which surfaces as a TimeOutException.
            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = application.getContext();
            postParams.add("IDClub", clubContext.getCurrentIdClub());
            postParams.add(serverAppVersion, "81");
            postParams.add(serverDevice, serverDeviceValue);
            postParams.add(serverTypeApp, clubContext.getUserType());
            postParams.add("TokenID", idDevice);
            postParams.add("LANG", clubContext.getCurrentLocaleLanguage());
            postParams.add("TokenSesion",  clubContext.getSessionToken());
            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<Object> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>() {
                });
                if (!results.status) {
                    throw new ServerDataException( serverErrorResponse + " " + results.message );
                }

                return results;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e){
            throw e;
        }
        catch (IOException e){
            throw e;
        }
        catch (Exception e){
            throw new TimeOutException();
        }


        return null;
    }


    /**
     * Gets the current member's bag store configuration, or null when there is none.
     */
    public BagConfig getConfigBag(String serverAction) throws IOException,TimeOutException,ServerDataException{

        BagConfig result = null;
        if(gContext!=null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<BagConfig>> lClubServerResponse = null;
            // This lookup runs outside the try, so an exception here reaches the caller unwrapped
            // instead of as TimeOutException.
            String memberNumber = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(this);
                // The bag calls take the server action from the caller, so one method can serve
                // several endpoints with the same envelope.
                String response = proxy.getServerMemberUserAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<BagConfig>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                            // A list with several entries returns only the first; the rest are
                            // ignored.
                            if (lClubServerResponse.data != null && lClubServerResponse.data.size()>0) {
                                return lClubServerResponse.data.get(0);
                            }
                        }
                    }

                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException eIO){
                throw eIO;
            }catch(ServerDataException ex){
                throw ex;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        // result is never assigned. It is reached only when there was no usable config.
        return result;
    }


    /**
     * Returns the bag places for serverAction. A null data list gives null, not an empty list.
     */
    public List<BagPlace> getPlacesBag(String serverAction) throws IOException,TimeOutException,ServerDataException{
        List<BagPlace> result = null;

        if(gContext!=null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<BagPlace>> lClubServerResponse = null;

            // Like the other member lookups, this runs outside the try, so its failures are not
            // converted.
            String memberNumber = context.getMemberInfo(null).idMember;

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), memberNumber, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<BagPlace>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                           if(lClubServerResponse.data!=null){
                               return lClubServerResponse.data;
                           }
                        }
                    }

                }
            } catch (JsonProcessingException jsonExcept) {
                Log.d("json_Error", jsonExcept.toString());
            }catch(IOException eIO){
                throw eIO;
            }catch(ServerDataException ex){
                throw ex;
            }
            catch (java.lang.Exception ex){
                throw new TimeOutException();
            }
        }
        return result;
    }

    /**
     * Looks up bags for userID instead of the logged-in member, so memberNumber is not read here.
     */
    public List<BagUser> getUserBags(String serverAction, String userID, String status) throws IOException,TimeOutException,ServerDataException{
        List<BagUser> usersBagList = null;
        if(gContext!=null) {
            ClubApplication app = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = app.getContext();
            String appVersion = "81";
            ClubServerResponse<List<BagUser>> lClubServerResponse = null;

            //A null status is sent as empty.
            status = status==null?"":status;
            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerBagsAction(serverAction, context.getCurrentIdClub(), context.getKeyParamWSUserId(), userID ,status, appVersion, this.serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response)) {
                    if (mMapper != null) {
                        lClubServerResponse = mMapper.readValue(response,
                                new TypeReference<ClubServerResponse<List<BagUser>>>() {
                                });
                        if (lClubServerResponse.status == false) {
                            throw new ServerDataException(lClubServerResponse.message);
                        } else {
                           if(lClubServerResponse.data!=null){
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
            catch (Exception ex){
                throw new TimeOutException();
            }
        }

        // usersBagList is never assigned, so reaching this line always means null.
        return  usersBagList;
    }


    //-------------------------LABORAL ------------------------
    public ClubLaborConfiguration getConfigLabor(String userJson)throws IOException, TimeOutException, ServerDataException{

        ClubLaborConfiguration cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(
                    serverActionGetConfigLabor,
                    ctx.getCurrentIdClub(),
                    ctx.getKeyParamWSUserId(),
                    userJson, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                ClubServerResponse<List<ClubLaborConfiguration>> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubLaborConfiguration>>>() {});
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
     * days and reduction are sent as strings exactly as given; no parsing or range check happens
     * on the client side.
     */
    public VacationDate getLaborEndDate(String laborType, String startDate, String days, String reduction, String company)throws IOException, TimeOutException, ServerDataException{

        VacationDate date = null;

        if(gContext == null)
            return date;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getLaborEndDate(
                    serverActionGetEndDateLabor,
                    ctx.getCurrentIdClub(),
                    ctx.getKeyParamWSUserId(),
                    laborType, startDate, days, reduction, company, "81", serverDeviceValue, ctx.getUserType(), token);

            if(response != null && !TextUtils.isEmpty(response) && mMapper != null){
                // This endpoint answers with a single VacationDate object, not a list, so no
                // first-element selection is needed.
                ClubServerResponse<VacationDate> obj = mMapper.readValue(response, new TypeReference<ClubServerResponse<VacationDate>>() {});
                if(obj.status){
                    if(obj.data != null){
                        date = obj.data;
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

        return date;
    }
}
