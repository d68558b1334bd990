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
import android.app.Activity;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGallery;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGuestMember;
import clubs.zerotwo.com.miclubapp.wrappers.ClubRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContact;
import clubs.zerotwo.com.miclubapp.wrappers.documents.ClubFile;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubEvents;
import clubs.zerotwo.com.miclubapp.wrappers.events.EventConfig;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubCommentNews;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNews;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResDateElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResFilterElementDate;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHour;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResHourResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolResHourTeeElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubGolfCourseResElement;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.golf.ClubResGolfElementResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.maps.ClubResDateMapElement;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiePreReservationResponse;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubMyEvent;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ExcelGroupGuestResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubArea;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQR;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubMyReservationWaitingList;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessContractor;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessGuest;
import clubs.zerotwo.com.miclubapp.wrappers.access.ClubAccessParameters;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBilling;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfClub;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfField;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRSCategory;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRService;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistant;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.assistant.ClubReservationAssistantResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.beneficiaries.ClubReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.modes.ClubReservationMode;
import clubs.zerotwo.com.miclubapp.wrappers.advertising.ClubAdResponse;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelDate;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DelHour;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.DeliveryRestaurant;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.OrderUser;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.Product;
import clubs.zerotwo.com.miclubapp.wrappers.deliveries.ProductCategory;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchange;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeStory;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfBrand;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapDetail;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfHandicapGame;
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
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import clubs.zerotwo.com.miclubapp.employees.wrappers.pqr.ClubPQRState;
import clubs.zerotwo.com.miclubapp.employees.wrappers.schedule.ClubSchedule;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedConfig;
import clubs.zerotwo.com.miclubapp.wrappers.events.ClubField;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ConfigGuestV1;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailConfig;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailResponse;
import clubs.zerotwo.com.miclubapp.wrappers.mail.ClubMailType;
import clubs.zerotwo.com.miclubapp.wrappers.news.ClubNewsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollOtpConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollResponse;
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
import clubs.zerotwo.com.miclubapp.managers.LabelManager;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubContactRegConfig;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqConfig;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubFlagLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubLocalNotification;
import clubs.zerotwo.com.miclubapp.wrappers.localnotifications.ClubResponseFlagNotification;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubPollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.poll.ClubVotingConfig;
import clubs.zerotwo.com.miclubapp.wrappers.routes.ClubRoute;
import clubs.zerotwo.com.miclubapp.wrappers.scorePoll.ClubScorePollConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubScorePollResponse;
import clubs.zerotwo.com.miclubapp.wrappers.workingTools.ClubWorkingToolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeCategory;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeConfig;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeGroup;
import clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc.ClubAcknowledgeHistory;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubHistoryDiagnosic;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqCategory;
import clubs.zerotwo.com.miclubapp.wrappers.faqs.ClubFaqQuestion;
import clubs.zerotwo.com.miclubapp.wrappers.movility.ClubMovility;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.movility.MovilityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.pasalapagina.PasalapaginaInfo;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayPaGoConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubResTurnType;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCharacteristics;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Configuration;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2FilterType;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Guest;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access2.ClubAccess2Object;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.CandidateConfig;
import clubs.zerotwo.com.miclubapp.wrappers.candidates.ClubCandidate;
import clubs.zerotwo.com.miclubapp.wrappers.contactRegister.ClubHistoryContactRegister;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMen;
import clubs.zerotwo.com.miclubapp.wrappers.deliverymen.DeliveryMenConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubLaborMyPermissions;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineBrand;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.vaccination.ClubVaccineUserInformation;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubLogGuest;
import clubs.zerotwo.com.miclubapp.wrappers.labor.ClubFilter;
import clubs.zerotwo.com.miclubapp.wrappers.labor.VacationAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityCar;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAid;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidAppovalRequest;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidConfig;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidRejectType;
import clubs.zerotwo.com.miclubapp.wrappers.workingaid.WorkingAidsMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.bags.BagHistory;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingLaborConfig;
import clubs.zerotwo.com.miclubapp.wrappers.checkinglaboral.ClubCheckingMember;
import clubs.zerotwo.com.miclubapp.wrappers.diagnosic.ClubDiagnosicValidation;
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.pqrs.ClubPQRConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.services.ServiceCategoryCaddie;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceBuyTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubServiceTicket;
import clubs.zerotwo.com.miclubapp.wrappers.reservationtickets.ClubTicketsReservationsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityHistory;
import clubs.zerotwo.com.miclubapp.wrappers.securitymovility.ClubSecurityMovilityFormsResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestClubes;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestConfig;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestDates;
import clubs.zerotwo.com.miclubapp.wrappers.caddiesrequest.CaddiesRequestServices;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactsConfig;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCity;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangeCountry;
import clubs.zerotwo.com.miclubapp.wrappers.exchanges.ClubExchangesConfig;
import clubs.zerotwo.com.miclubapp.wrappers.galleries.GalleryConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubAssociatedReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.ClubReservationConfig;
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
import clubs.zerotwo.com.miclubapp.wrappers.benefits.BenefitConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolConfig;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolMyRequest;
import clubs.zerotwo.com.miclubapp.wrappers.carpool.CarpoolResponse;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayReservationLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.tickets.TicketDiscount;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ClubReservationsTimeTableService;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableChild;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableConfig;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableElements;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableGuest;
import clubs.zerotwo.com.miclubapp.wrappers.reservationsTimeTable.ReservationsTimeTableMyReservations;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGalleryPhoto;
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
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubEditProfileValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayCodes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayEventLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersMyReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubInfoSelfloop;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;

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
        objectJson = scManager.encode(objectJson);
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
                        response.data = scManager.decode(response.data);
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
                        response.data = scManager.decode(response.data);
                        ClubMember clubMember = mMapper.readValue(response.data, new TypeReference<ClubMember>() {});

                        // The session token is stored first, so later requests such as
                        // getInfoMember send the token from this login.
                        context.writeSessionToken(clubMember);
                        context.writeMemberInfo(clubMember);
                        // Receives the request JSON together with the club id returned by the
                        // server, so it runs only after a successful parse.
                        context.writeLogin(gContext, clubJson, clubMember.idClub);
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
    String serverActionMemberReservationsWaitingList = "getlistaesperareservasocio";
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
            String token = TokenHelper.getToken(this);

            // Casts the application context to ClubApplication. Any other type raises
            // ClassCastException, which surfaces as a TimeOutException.
            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = application.getContext();
            postParams.add("IDClub", clubContext.getCurrentIdClub());
            postParams.add(serverAppVersion, "81");
            postParams.add(serverDevice, serverDeviceValue);
            postParams.add(serverTypeApp, clubContext.getUserType());
            postParams.add("TokenID", token);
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
    public ClubLaborConfiguration getConfigLabor(String idMember)throws IOException, TimeOutException, ServerDataException{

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
                    idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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
    public VacationDate getLaborEndDate(String idMember, String startDate, String days, String reduction, String company)throws IOException, TimeOutException, ServerDataException{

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
                    idMember, startDate, days, reduction, company, "81", serverDeviceValue, ctx.getUserType(), token);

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


    /**
     * recoverPassword. Metodo que hace la llamada al ws para hacer olvidó clave
     * @param activity
     * @param documentID
     * @param userName
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubServerResponse recoverPassword(Activity activity, String documentID, String userName)throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;
        String responseText = "";

        if(activity == null) {

            return response;

        }

        try {

            String token = TokenHelper.getToken(this);
            // This cast sits inside the `try`, unlike in the other methods. If the application is
            // not a `ClubApplication`, the `ClassCastException` surfaces as a `TimeOutException`.
            ClubContext clubContext = ((ClubApplication) activity.getApplication()).getContext();
            String action = serverActionRecoverPassword;
            // The user type is compared ignoring case, so "empleado" and "EMPLEADO" also select
            // the employee recovery action. A `null` user type throws here and ends up as a
            // `TimeOutException`.
            if(clubContext.getUserType().equalsIgnoreCase("Empleado")){
                action = serverActionRecoverEmployeePassword;
            }
            responseText = proxy.recoverPassword(action, documentID,
                    userName, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(),token);

            // `TextUtils.isEmpty` is also true for `null`, so both `null` and `""` skip parsing
            // and lead to a `null` return.
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                // Reads the field once into a local that shadows it, so the `null` check and the
                // use below see the same mapper.
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    response = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<ClubMember>>() {
                    });

                    // Unlike the other calls, the message is passed without the
                    // `serverErrorResponse` prefix.
                    if(!response.status) {
                        throw new ServerDataException(response.message);
                    }

                    return response;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            // Network and I/O failures reach the caller unchanged. Only the JSON subclass caught
            // above is swallowed.
            throw e;

        } catch (ServerDataException e) {

            // This is rethrown explicitly so that the catch-all below does not turn a server-side
            // rejection into a `TimeOutException`.
            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getSectionContent.  Obtener el contenido de una sección
     * @param section
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String section, String moduleId)throws IOException,TimeOutException, ServerDataException {

        return getSectionContent(section, moduleId, "");
    }

    /**
     * getSectionContent.  Obtener el contenido de una sección
     * @param section
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubSection> getSectionContent(String section, String moduleId, String newsId)throws IOException,TimeOutException, ServerDataException {

        List<ClubSection> response = null;

        if(gContext == null) {
            return response;
        }
        // This is outside the `try`, so a `ClassCastException` or a `null` context from
        // `getContext()` propagates unwrapped instead of becoming a `TimeOutException`.
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            String responseText = proxy.getServerMemberUserActionModuleID(section, newsId, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, "81",
                    serverDeviceValue, context.getUserType(),
                    token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubSection>> clubSectionResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubSection>>>() {
                    });

                    if(!clubSectionResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubSectionResponse.message);
                    }

                    // `data` is returned as parsed and may be `null` when the server sends
                    // `status` true without a payload.
                    return clubSectionResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getNews. Metodo que hace la llamada al ws de las opiniones
     * @param moduleId
     * @param sectionId
     * @param idpost
     * @param activePush
     * @param actionServer
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubNews> getNews(String moduleId, String sectionId, String idpost,String activePush, String actionServer)throws IOException,TimeOutException, ServerDataException {

        List<ClubNews> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The marker value "SECTION_USER_ID" is sent as an empty post id. Any other value,
            // including `null`, is passed through unchanged.
            if(!TextUtils.isEmpty(idpost) && idpost.equals("SECTION_USER_ID")){
                idpost ="";
            }

            // The `activePush` flag is passed before `idpost` here, matching the `proxy`
            // signature's order, not this method's parameter order.
            String responseText = proxy.getNews(moduleId,activePush, idpost, context.getCurrentIdClub(),context.getKeyParamWSUserId(),
                                                sectionId,"81",
                                                serverDeviceValue, context.getUserType(),
                                                token,actionServer);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubNews>> clubNewsResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubNews>>>() {
                    });

                    if(!clubNewsResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubNewsResponse.message);
                    }

                    return clubNewsResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getCommentNews. Metodo que hace la llamada al ws de los comnetarios de las opiniones
     * @param actionServer
     * @param moduleId
     * @param newsID
     * @param sectionID
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubCommentNews> getCommentNews(String actionServer, String moduleId, String newsID, String sectionID)throws IOException,TimeOutException, ServerDataException {

        List<ClubCommentNews> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerPageAction(actionServer, sectionID, newsID,
                                            context.getCurrentIdClub(),context.getKeyParamWSUserId(), moduleId,
                                            "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubCommentNews>> clubCommentNewsResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubCommentNews>>>() {
                    });

                    if(!clubCommentNewsResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubCommentNewsResponse.message);
                    }

                    return clubCommentNewsResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getRestaurants
     * @param sectionId
     * @param moduleId
     * @param idUser
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubRestaurant> getRestaurants(String sectionId, String moduleId, String idUser)throws IOException,TimeOutException, ServerDataException {

        List<ClubRestaurant> response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            // Same proxy call as `getSectionContent`, but `idUser` fills the slot that receives
            // the news id there.
            String responseText = proxy.getServerMemberUserActionModuleID(sectionId, idUser, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, "81",
                    serverDeviceValue, context.getUserType(),
                    token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubRestaurant>> clubRestaurantResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubRestaurant>>>() {
                    });

                    if(!clubRestaurantResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubRestaurantResponse.message);
                    }

                    return clubRestaurantResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getEventConfig
     * @param sectionId
     * @param moduleId
     * @param idUser
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public EventConfig getEventConfig(String sectionId, String moduleId, String idUser)
            throws IOException,TimeOutException, ServerDataException {

        EventConfig response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            String responseText = proxy.getServerMemberUserActionModuleID(sectionId, idUser, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                                                        moduleId, "81",
                                                        serverDeviceValue, context.getUserType(),
                                                        token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<EventConfig> eventResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<EventConfig>>() {
                    });

                    if (!eventResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + eventResponse.message);
                    }

                    // When `data` is `null` this returns `null`, the same result as a missing
                    // body. Callers cannot tell "no config" from "no response".
                    if(eventResponse.data != null){
                       return eventResponse.data;
                    }
                    return response;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getEvents
     * @param sectionId
     * @param moduleId
     * @param idEvent
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubEvents> getEvents(String sectionId, String moduleId, String idEvent
            , String startDate, String endDate, String actionServer)throws IOException,TimeOutException, ServerDataException {

        List<ClubEvents> response = null;

        if(gContext == null) {
            return response;
        }
        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);
            // Same "SECTION_USER_ID" marker rule as in `getNews`: it is sent as an empty id.
            if(!TextUtils.isEmpty(idEvent) &&idEvent.equals("SECTION_USER_ID")){
                idEvent ="";
            }

            // Only `endDate` is defaulted to `""`. A `null` `startDate` is passed to the `proxy`
            // as is.
            if(endDate ==null){
                endDate = "";
            }

            String responseText = proxy.getServerEventSectionDateFilterAction(sectionId, actionServer,
                                                            context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                                                            moduleId, idEvent, "81",
                                                            serverDeviceValue, context.getUserType(),
                                                            token, startDate, endDate);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubEvents>> clubEventResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubEvents>>>() {
                    });

                    if(!clubEventResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubEventResponse.message);
                    }

                    return clubEventResponse.data;

                }
            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getGalleries
     * @param sectionId
     * @param employeeSectionId
     * @param moduleId
     * @param idGallery
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubGallery> getGalleries(String sectionId, String employeeSectionId, String moduleId, String idGallery)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubGallery> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // Same "SECTION_USER_ID" marker rule: it is sent as an empty gallery id.
            if(!TextUtils.isEmpty(idGallery) && idGallery.equals("SECTION_USER_ID")){
                idGallery = "";
            }

            // Employees get the gallery from `employeeSectionId`, and `sectionId` is ignored. The
            // match ignores case, as in `recoverPassword`.
            if(context.getUserType().equalsIgnoreCase("Empleado")){
                sectionId = employeeSectionId;
            }

            String responseText = proxy.getServerSectionAction(sectionId, context.getCurrentIdClub(), context.getKeyParamWSUserId(),
                    moduleId, idGallery, "81",
                    serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGallery>> clubGalleryResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGallery>>>() {
                    });

                    if(!clubGalleryResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGalleryResponse.message);
                    }

                    return clubGalleryResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Obtiene la lista de contactos.
     * @param sectionId
     * @param idContact
     * @param moduleId
     * @param strSearch
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubContact> getContacts(String sectionId, String idContact, String moduleId, String strSearch, String strTypeContact)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubContact> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The contact type is passed ahead of the contact id, and the search text ahead of the
            // module id, following the `proxy`'s parameter order.
            String responseText = proxy.getServerSectionActionWithQueryModuleId(sectionId, strTypeContact, idContact, context.getCurrentIdClub(),
                    context.getKeyParamWSUserId(), strSearch, moduleId, "81",
                    serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubContact>> clubContactResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubContact>>>() {
                    });

                    if(!clubContactResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubContactResponse.message);
                    }

                    return clubContactResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Uses the activity's application rather than `gContext`, so it works before `gContext` is
     * set. It returns `null` when `activity` is `null`.
     */
    public List<ClubGuestMember> getMemberGuests(Activity activity, String moduleId)throws IOException,TimeOutException, ServerDataException {

        List<ClubGuestMember> response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            // The member's user key is not sent here. The server action is fixed to the
            // `serverActionGuestMember` field.
            String responseText = proxy.getServerMemberAction(serverActionGuestMember, context.getCurrentIdClub(),
                    moduleId, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGuestMember>> clubGuestResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {
                    });

                    if(!clubGuestResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGuestResponse.message);
                    }

                    return clubGuestResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * The user id is supplied by the caller instead of being taken from the context, and it is
     * sent first.
     */
    public List<ClubGuestMember> getPreviousGuestMember(Activity activity, String moduleId, String userId)throws IOException,TimeOutException, ServerDataException {

        List<ClubGuestMember> response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerPreviousV1MemberAction(userId, serverActionPreviousGuestMember, context.getCurrentIdClub(),
                    moduleId, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubGuestMember>> clubGuestResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubGuestMember>>>() {
                    });

                    if(!clubGuestResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubGuestResponse.message);
                    }

                    return clubGuestResponse.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Returns the full response so callers can read its `message`. A rejected cancellation throws
     * instead of returning.
     */
    public ClubServerResponse cancelGuestInvitation(String submodule, String module, String codeInvitate)
            throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.cancelGuestInvitationAction(codeInvitate, context.getCurrentIdClub(),
                                                        submodule, module, "81", serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    // Parsed with the raw type, so `data` is left to Jackson's default untyped
                    // mapping.
                    ClubServerResponse clubCancelInvitationResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse>() {
                    });

                    if(!clubCancelInvitationResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubCancelInvitationResponse.message);
                    }

                    return clubCancelInvitationResponse;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * Same flow as `cancelGuestInvitation`, but the context comes from `activity`, so it returns
     * `null` when `activity` is `null`.
     */
    public ClubServerResponse cancelAutorization(Activity activity, String submodule, String module, String code)
            throws IOException,TimeOutException, ServerDataException {

        ClubServerResponse response = null;

        if(activity == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)activity.getApplication()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.cancelAutorizationAction(code, context.getCurrentIdClub(),
                                                        submodule, module, "81", serverDeviceValue,
                                                        context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse clubAutorizationResponse = mMapper.readValue(responseText, new TypeReference<ClubServerResponse>() {
                    });

                    if(!clubAutorizationResponse.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubAutorizationResponse.message);
                    }

                    return clubAutorizationResponse;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getServices
     * @param sectionId
     * @param moduleId
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubResService> getServices(String sectionId, String moduleId)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubResService> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();
        // This runs outside the `try`. If `getMemberInfo` returns `null`, the
        // `NullPointerException` reaches the caller directly rather than as a `TimeOutException`.
        String strIdMember = context.getMemberInfo(null).idMember;

        try {

            String token = TokenHelper.getToken(this);

            // Sends both the user key from the context and the member id read above. The action is
            // fixed to `serverActionServices`.
            String responseText = proxy.getReservationsUserAction(serverActionServices, context.getCurrentIdClub(), sectionId,
                                                        moduleId, context.getKeyParamWSUserId(), strIdMember, "81",
                                                        serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubResService>> clubResService = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubResService>>>() {
                    });

                    if(!clubResService.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubResService.message);
                    }

                    return clubResService.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

    /**
     * getTypeDocuments
     * @param moduleId
     * @param sectionId
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubFile> getTypeDocuments(String actionServer, String moduleId, String sectionId, String idTipeFile)
            throws IOException,TimeOutException, ServerDataException {

        List<ClubFile> response = null;

        if(gContext == null) {
            return response;
        }

        ClubContext context = ((ClubApplication)gContext.getApplicationContext()).getContext();

        try {

            String token = TokenHelper.getToken(this);

            String responseText = proxy.getServerMemberUserSubModuleAction(sectionId, context.getCurrentIdClub(), context.getKeyParamWSUserId(), actionServer,
                                                        moduleId, idTipeFile, "81",
                                                        serverDeviceValue, context.getUserType(), token);
            if (responseText != null && !TextUtils.isEmpty(responseText)) {
                ObjectMapper mMapper = this.mMapper;
                if (mMapper != null) {
                    ClubServerResponse<List<ClubFile>> clubDocument = mMapper.readValue(responseText, new TypeReference<ClubServerResponse<List<ClubFile>>>() {
                    });

                    if(!clubDocument.status) {
                        throw new ServerDataException(serverErrorResponse + " " + clubDocument.message);
                    }

                    return clubDocument.data;

                }

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (IOException e) {

            throw e;

        } catch (ServerDataException e) {

            throw e;

        } catch (Exception e) {

            throw new TimeOutException();

        }

        return response;
    }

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


    /**
     * Posts a guest list. Unlike the other post methods, it returns the parsed response without
     * checking results.status, so a failed status reaches the caller as a normal result. With no
     * gContext nothing is sent and null is returned.
     */
    public ClubServerResponse sendPostGuestList(MultiValueMap<String, String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {
        try {
            // The service token is fetched before the gContext check, so it is requested even when
            // nothing ends up being posted.
            String token = TokenHelper.getToken(this);

            if(gContext!=null)
            {
                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();
                // add appends to any values the caller already put under the same key, so a key
                // the caller set here is sent twice.
                postParams.add("IDClub", clubContext.getCurrentIdClub());
                // The app version sent to the server is fixed at "81" in every request built by
                // this class.
                postParams.add(serverAppVersion, "81");
                postParams.add(serverDevice, serverDeviceValue);
                postParams.add(serverTypeApp, clubContext.getUserType());
                postParams.add("TokenID", token);
                postParams.add("LANG", clubContext.getCurrentLocaleLanguage());
                postParams.add("TokenSesion",  clubContext.getSessionToken());
                String response = proxy.setServerPost(postParams);
                // An empty or null reply, or no mapper, skips parsing, and the method returns
                // null.
                if (!TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ExcelGroupGuestResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<ExcelGroupGuestResponse>>() {
                    });

                    return results;
                }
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
     * Same as sendPostAction, but the reply's data is typed as PayResponse. The explicit context
     * is used instead of gContext, so this works even when gContext was never set.
     */
    public ClubServerResponse sendPostPayEventAction(Context context, MultiValueMap<String,String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {
        try {
            String token = TokenHelper.getToken(this);

            ClubApplication application = (ClubApplication) context.getApplicationContext();
            ClubContext clubContext = application.getContext();
            postParams.add("IDClub", clubContext.getCurrentIdClub());
            postParams.add(serverAppVersion, "81");
            postParams.add(serverDevice, serverDeviceValue);
            postParams.add(serverTypeApp, clubContext.getUserType());
            postParams.add("TokenID", token);
            postParams.add("LANG", clubContext.getCurrentLocaleLanguage());
            postParams.add("TokenSesion",  clubContext.getSessionToken());
            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<PayResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<PayResponse>>() {
                });
                // A parsed reply whose status is false becomes a ServerDataException carrying the
                // server's message. It is rethrown unchanged by the catch below rather than turned
                // into a TimeOutException.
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
     * Builds the shared parameters through getPostGeneralParams, so without gContext the request
     * goes out with only the caller's parameters.
     */
    public ClubServerResponse<CaddiePreReservationResponse> sendPostPayCaddieAction(MultiValueMap<String, String> postParams)throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        try {
            // putAll follows Map semantics. For each shared key, the caller's list is replaced
            // rather than appended to, so these values win over anything the caller set.
            postParams.putAll(getPostGeneralParams());

            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<CaddiePreReservationResponse> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<CaddiePreReservationResponse>>() {
                });
                if (!results.status) {
                    throw new ServerDataException(serverErrorResponse +" " + results.message);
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
     * Returns a new map of the parameters common to every request. It never returns null. Without
     * gContext the map is empty.
     */
    private MultiValueMap<String,String> getPostGeneralParams(){
        MultiValueMap<String,String> postParams =  new LinkedMultiValueMap<String,String>();

        // Any failure here is only printed. The map is returned as filled so far, so a request can
        // go out with some or none of the shared parameters.
        try {


            if(gContext!=null)
            {
                // Adds happen in a fixed order, so a failure partway leaves the earlier keys
                // present and the later ones absent.
                String token = TokenHelper.getToken(this);
                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();
                postParams.add("IDClub", clubContext.getCurrentIdClub());
                postParams.add(serverAppVersion, "81");
                postParams.add(serverDevice, serverDeviceValue);
                postParams.add(serverTypeApp, clubContext.getUserType());
                postParams.add("TokenID", token);
                postParams.add("LANG",  clubContext.getCurrentLocaleLanguage());
                postParams.add("TokenSesion",  clubContext.getSessionToken());

            }

        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        }
        catch (ServerDataException e){
            e.printStackTrace();
        }
        catch (IOException e){
            e.printStackTrace();
        }
        catch (TimeOutException e){
            e.printStackTrace();
        }

        return postParams;
    }

    /**
     * The shared parameters plus the member id under the key name the club context reports. An
     * empty map is returned when gContext is missing or any step fails.
     */
    private MultiValueMap<String,String> getPostGeneralUserParams(){
        MultiValueMap<String,String> postParams =  new LinkedMultiValueMap<String,String>();

        try {

            if(gContext!=null)
            {

                ClubApplication application = (ClubApplication) gContext.getApplicationContext();
                ClubContext clubContext = application.getContext();

                // getMemberInfo(null) is dereferenced directly. If it yields null, the catch below
                // swallows the exception and the caller receives an empty map.
                String iduser = clubContext.getMemberInfo(null).idMember;

                // The member id is added after the shared parameters, so it appears alongside them
                // in the same map.
                postParams.putAll(getPostGeneralParams());

                postParams.add(clubContext.getKeyParamWSUserId(), iduser);

            }

        } catch (Exception e) {
            Log.d("json_Error", e.toString());
        }
        return postParams;
    }


    /**
     * Posts with the shared and user parameters and returns a reply with untyped data. A false
     * status raises ServerDataException.
     */
    public ClubServerResponse sendPostActionUserGeneralparams(MultiValueMap<String, String> postParams) throws IOException,JsonProcessingException ,TimeOutException, ServerDataException {

        try {
            // If gathering the user parameters failed, the post still goes ahead with just the
            // caller's parameters.
            postParams.putAll(getPostGeneralUserParams());

            String response = proxy.setServerPost(postParams);
            if (!TextUtils.isEmpty(response) && mMapper != null) {
                ClubServerResponse<Object> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<Object>>() {
                });
                if (!results.status) {
                    throw new ServerDataException(serverErrorResponse +" " + results.message);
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
     * Fetches events through a GET-style action with the module id and the withUser flag. Returns
     * null when gContext is missing or the reply is empty or unparsable.
     */
    public List<ClubMyEvent> getUserEvents(String actionName, String idEvent, String withUser) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberActionModuleID(actionName, withUser, clubContext.getCurrentIdClub(),idEvent, "81", serverDeviceValue, clubContext.getUserType(), token);
                // The separate null check is redundant with TextUtils.isEmpty, which also treats
                // null as empty.
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubMyEvent>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyEvent>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    // Only the data list is returned. It may itself be null if the server sent a
                    // true status without data.
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Uses the activity's application rather than gContext. A null activity yields null without
     * any request being made.
     */
    public List<ClubMyReservationWaitingList> getReservationsWaitingList(Activity activity, String idMember) throws IOException ,TimeOutException, ServerDataException{
        if (activity != null ) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionMemberReservationsWaitingList, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservationWaitingList>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservationWaitingList>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }




    /**
     * Lists the member's reservations, using the same action name that getReservationById also
     * uses.
     */
    public List<ClubMyReservation> getReservations(Activity activity, String idMember) throws IOException ,TimeOutException, ServerDataException{
        if (activity != null ) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionMemberReservations, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Reservations where the member appears as a guest in someone else's group.
     */
    public List<ClubMyReservation> getReservationsInGroup(Activity activity, String idMember) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberAction(serverActionInGroupMemberReservations, context.getCurrentIdClub(), idMember, "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Looks up reservations by main and specific reservation id, using the same action as
     * getReservations.
     */
    public List<ClubMyReservation> getReservationById(Activity activity,String mainResId, String reservationId) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberActionIdReservation(serverActionMemberReservations, context.getCurrentIdClub(), mainResId, reservationId , "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * mainClubId is sent alongside the current club id, letting the lookup reach a reservation
     * held at another club.
     */
    public List<ClubMyReservation> getAssociatedReservations(String mainClubId,String mainResId, String alternativeResId) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {

            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                // Argument order matters here: alternativeResId is passed before mainResId.
                String response = proxy.getServerServiceAssociateReservationsAction(serverActionAssociatedReservations, clubContext.getCurrentIdClub(), alternativeResId, mainResId, mainClubId, "81", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubMyReservation>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Picks the action by user type, so the endpoint differs for employees.
     */
    public List<ClubPQRSType> getPQRsTypes(Activity activity) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);

                // Throws NullPointerException when the user type is null, which ends up as a
                // TimeOutException.
                String action = context.getUserType().equalsIgnoreCase("Empleado")?serverActionGetPQREmployeeTypes:serverActionGetPQRTypes;

                String response = proxy.getServerAction(action, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubPQRSType>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQRSType>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * The caller chooses the action name. Only pqrStatus and the user key name vary per call.
     */
    public List<ClubPQR> getPQRs(String pqrStatus, String action) throws IOException,TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubApplication application = (ClubApplication) gContext.getApplicationContext();
            ClubContext clubContext = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerMemberUserAction(action, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId() , pqrStatus, "81", serverDeviceValue, clubContext.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) &&  mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Returns only the first item of the reply's list.
     */
    public ClubPQR getPQRById(Activity activity,String pqrId, String updatedDelivery, String action) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);
                String response = proxy.getServerPQRAction(action, context.getCurrentIdClub(),context.getKeyParamWSUserId(), pqrId, updatedDelivery, "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubPQR>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQR>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    // An empty or null data list throws here. The catch-all below converts that
                    // into a TimeOutException.
                    return results.data.get(0);
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }



    /**
     * Employees and other user types request areas from different actions, in the same way as
     * getPQRsTypes.
     */
    public List<ClubArea> getClubAreas(Activity activity) throws IOException,TimeOutException, ServerDataException {
        if (activity != null) {
            ClubApplication application = (ClubApplication) activity.getApplication();
            ClubContext context = application.getContext();

            try {
                String token = TokenHelper.getToken(this);

                String action = context.getUserType().equalsIgnoreCase("Empleado")?serverActionClubEmployeeAreas:serverActionClubAreas;

                String response = proxy.getServerAction(action, context.getCurrentIdClub(), "81", serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubArea>> results = mMapper.readValue(response, new TypeReference<ClubServerResponse<List<ClubArea>>>() {
                    });
                    if (!results.status) {
                        throw new ServerDataException(serverErrorResponse + " " + results.message);
                    }
                    return results.data;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            }
            catch (IOException e){
                throw e;
            }
            catch(ServerDataException e){
                throw e;
            }
            catch (Exception e){
                throw new TimeOutException();
            }
        }
        return null;
    }
	
	/**
	 * It returns the list of PQR`s services. If is Member or is employee
	 *
	 * @return List of ClubPQRService
	 */	
	public List<ClubPQRService> getClubPQRServices(Activity activity) throws IOException, TimeOutException, ServerDataException{
		// With a null activity no request is made and null is returned.
		if (activity != null) {
			// The activity's application must be a ClubApplication. The cast happens before the
			// try block, so a ClassCastException here reaches the caller unwrapped.
			ClubApplication application = (ClubApplication) activity.getApplication();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionClubPQRServices = this.serverActionClubPQRServices;
				String currentActionUser="";
				// The user type picks the action: employees matching "Empleado" ignoring case use
				// the employee variant, and every other type uses the member one. A null user type
				// throws inside the try block and becomes TimeOutException.
				if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
					currentActionUser = serverActionClubEmployeePQRService;
				}else{
					currentActionUser = serverActionClubPQRServices;
				}
				String response = proxy.getServerAction(currentActionUser, 

						clubContext.getCurrentIdClub(),
						"81",
						serverDeviceValue, clubContext.getUserType(), token);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubPQRService>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubPQRService>>>() {
								});

						// The status is checked before data is read, so a failed call never
						// returns partial data.
						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						// This may be null when the server sends no data with a true status.
						return serverData.data;
					}
				}	
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			}  catch (ServerDataException e){
				// Any other exception escaping the try block, including runtime ones such as a
				// NullPointerException or ClassCastException, is reported to the caller as
				// TimeOutException. The cause is dropped.
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			} 
		}
		return null;
	}
	
	/**
	 * It returns the categories for PQR that has id service. If is Member or is employee
	 * @return List of ClubPQRSCategory
	 */
	public List<ClubPQRSCategory> getClubPQRCategories(Activity activity,
													   String idService) throws IOException, TimeOutException, ServerDataException{
		if (activity != null) {
			ClubApplication application = (ClubApplication) activity.getApplication();
			ClubContext clubContext = application.getContext();			
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionClubPQRCategories = this.serverActionClubPQRCategories;
				String currentActionUser="";
				// Same employee-or-member switch as for PQR services. Only the action name
				// changes; idService is passed through as given.
				if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
					currentActionUser = serverActionClubEmployeePQRCategories;
				}else{
					currentActionUser = serverActionClubPQRCategories;
				}

				String response = proxy
						.getServerActionIDType(currentActionUser,
								clubContext.getCurrentIdClub(),
								"81",
								 serverDeviceValue, clubContext.getUserType(),
								token, idService);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubPQRSCategory>> serverData = mMapper
								.readValue(
										response,
										new TypeReference<ClubServerResponse<List<ClubPQRSCategory>>>() {
										});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						return serverData.data;
					}
				}

			} catch (JsonProcessingException j) {
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch(ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * It returns a information if is member or employee user.
	 * @param idMember IdUser for employee or member.
	 * @return Boolean true for actual Photo.
	 * */
	public boolean isUserChangedPhoto(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException{
		if (activity != null) {
			ClubApplication application = (ClubApplication) activity.getApplication();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				// This local shadows the field of the same name, so the field itself is never
				// reassigned.
				String serverActionIsUserChangedPhoto = this.serverActionIsUserChangedPhoto;
				String currentActionUser="";
				if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
					currentActionUser = serverActionIsEmployeeChangedPhoto;
				}else{
					currentActionUser = serverActionIsUserChangedPhoto;
				}

				// Unlike the PQR calls, this also sends the user id key from the context and the
				// given member id.
				String response = proxy
						.getServerMemberUserAction(currentActionUser,
								clubContext.getCurrentIdClub(),
								clubContext.getKeyParamWSUserId(),
								idMember,//id o idfuncionario
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List> serverData = mMapper
								.readValue(
										response,
										new TypeReference<ClubServerResponse<List>>() {
										});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						// Reaching here means status was true, so the method returns true. It
						// returns false only when no response was decoded; a false status throws
						// instead.
						return serverData.status;
					}
				}
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			}  catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		// Also reached when activity is null or the JSON could not be parsed.
		return false;
	}
	
	
	/**
	 * It returns a list of assistants in base of service id and filter parameter of date(all days)
	 *
	 * */
	public List<ClubReservationAssistant> getAssistantsService(String date, String fromHour, String toHour, boolean isServiceFirst,String pkService, String pkResource, String pkSite)
			throws IOException, TimeOutException, ServerDataException {
		// Here the guard is on gContext, not on an activity argument.
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionAssistants = this.serverActionAssistants;

				String response = proxy
						.getActionDateHourActionWL(serverActionAssistants,
								clubContext.getCurrentIdClub(),
								pkService,
								date,
								fromHour,
								toHour,
								"81",
								serverDeviceValue,clubContext.getUserType(),token,isServiceFirst?"S":"N",pkResource,pkSite
								);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubReservationAssistantResponse>> serverData = mMapper
								.readValue(
										response,
										new TypeReference<ClubServerResponse<List<ClubReservationAssistantResponse>>>() {
										});

						// The server wraps the assistants in a list of response objects, and only
						// the first element's list is used.
						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
							// A null or empty data list gives a ServerDataException carrying the
							// server message.
							if (serverData.data != null && !serverData.data.isEmpty()) {
								return serverData.data.get(0).response;
							}
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
					}
				}
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			}  catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	
	/**
	 * It returns a list of modes in base of service (discipline) id and elementId(service)
	 * @return List of ClubReservationMode
	 */
	public List<ClubReservationMode> getModes(String pkService, String elementId)
			throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionModes = this.serverActionModes;
				// The element id is sent before the service key, in the reverse of this method's
				// parameter order.
				String response = proxy
						.getServerActionIDElement(serverActionModes,
								clubContext.getCurrentIdClub(),
								elementId,
								pkService,
								"81",
								serverDeviceValue,clubContext.getUserType(),token
								);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubReservationMode>> serverData = mMapper
								.readValue(
										response,
										new TypeReference<ClubServerResponse<List<ClubReservationMode>>>() {
										});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
					
						return serverData.data;
					}
				}
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			}  catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * It returns access parameters the service in app
	 *
	 */
	public ClubAccessParameters getAccessParameters() throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			ClubAccessParameters accessParameters = null;
			// This reads member info outside the try block, so a failure here is not converted to
			// TimeOutException. Its id is also sent when the user is an employee.
			String idMember = clubContext.getMemberInfo(null).idMember;

			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionAccessParameters = this.serverActionAccessParameters;
				String currentActionUser="";
				if (clubContext.getUserType().equalsIgnoreCase("Empleado")) {
					currentActionUser = serverActionAccessEmployeeParameters;
				}else{
					currentActionUser = serverActionAccessParameters;
				}
				String response = proxy
						.getServerMemberUserAction(currentActionUser,
								clubContext.getCurrentIdClub(),
								clubContext.getKeyParamWSUserId(),
								idMember,//idmember
								"81",
								serverDeviceValue,//deviceid
								clubContext.getUserType(),
								token//token
								); 

				// TextUtils.isEmpty already treats null as empty, so this needs no separate null
				// check.
				if (!TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubAccessParameters>> serverData = mMapper
								.readValue(
										response,
										new TypeReference<ClubServerResponse<List<ClubAccessParameters>>>() {
										});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse + " " + serverData.message);
						}
						// Only the first set of parameters is kept. Null data or an empty list
						// throws with serverErrorData, without the server message.
						if (serverData.data != null && !serverData.data.isEmpty()) {
							accessParameters = serverData.data.get(0);
						}else{
							throw new ServerDataException(serverErrorData);
						}

					}
				}
			} catch (JsonProcessingException j) {
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			} catch (Exception e) {
				throw new TimeOutException();
			}
			// Returns null when the response was empty, the mapper was null or parsing failed.
			return accessParameters;
		}
		return null;
	}
	
	/**
	 * It returns a list of guest in invitations to Access
	 * @param idMember
	 * @param action service action
	 * @param keyUserId
	 * @return List<ClubAccessGuest>
	 */
	public List<ClubAccessGuest> getGuestAccessForMember(String idMember,String action,String keyUserId) throws IOException, TimeOutException, ServerDataException {
		// The action name is chosen by the caller rather than taken from a field, so the same
		// request shape serves different guest queries.
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				
				String response = proxy
						.getServerQueryActionUser(action,
								clubContext.getCurrentIdClub(),
								keyUserId,
								idMember,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
							);
				
				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubAccessGuest>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessGuest>>>() {});
						
						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						return serverData.data;
					}
				}
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * It returns a list of contractor in invitations to Access
	 * @param idMember
	 * @param action service action
	 * @param keyUserId
	 * @return List<ClubAccessContractor>
	 */
	public List<ClubAccessContractor> getContractorAccessForMember(Activity activity,
			String idMember,String action,String keyUserId)
			throws IOException, TimeOutException, ServerDataException {
		// Same request as for guests but guarded by the activity, and the result is decoded as
		// contractors.
		if (activity != null) {
			ClubApplication application = (ClubApplication) activity.getApplication();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				String response = proxy
						.getServerQueryActionUser(action,
								clubContext.getCurrentIdClub(),
								keyUserId,
								idMember,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
						);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubAccessContractor>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubAccessContractor>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						return serverData.data;
					}
				}
			}catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
	
	/**
	 * It returns a list of beneficiaries in base of member
	 * @param idMember
	 * @param pkAcompañante Puede venir vacio.
	 * @return ClubReservationMember
	 */
	public ClubReservationMember getBeneficiaries(String idMember, String pkAcompañante)
			throws IOException, TimeOutException, ServerDataException {
		
		// The short form searches with empty names and an empty site key, forwarding to the
		// five-argument overload.
		String pkSedeClub = "";
		String nombres = "";
		String apellidos = "";		
				
		// The overload already catches and rethrows these cases, so these handlers mostly pass
		// through what it throws.
		try {
			return getBeneficiaries(idMember, pkAcompañante, nombres, apellidos, pkSedeClub);
		} catch(JsonProcessingException jException){
			Log.d("json_Error", jException.toString());
		}catch(IOException i){
			throw i;
		} catch (ServerDataException e){
			throw e;
		}catch (Exception e) {			
			throw new TimeOutException();
		}		
		
		return null;
	}
	
	/**
	 * It returns a list of beneficiaries in base of member
	 * @param idMember - pkAcompañante - nombres - apellidos - pkSedeClub To search
	 * @return ClubReservationMember
	 */
	public ClubReservationMember getBeneficiaries(String idMember, String pkAcompañante,
												  String nombres, String apellidos, String pkSedeClub)
			throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);
				String serverActionBeneficiaries = this.serverActionBeneficiaries;
				
				// The argument order differs from this method's signature. The companion key comes
				// first, and the club id from the context sits between the surnames and the site
				// key.
				String response = proxy
						.getBeneficiaries(serverActionBeneficiaries,
						pkAcompañante,
						nombres,
						apellidos,
						clubContext.getCurrentIdClub(),// pkClub
						pkSedeClub, //pkInstalacion												
						idMember, //pkSocio							
						"81",
						serverDeviceValue,//deviceid
						clubContext.getUserType(),
						token
								);
				
				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						// Unlike the list calls, the data here is a single object rather than a
						// list.
						ClubServerResponse<ClubReservationMember> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<ClubReservationMember>>() {});
						
						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						
						return serverData.data;
					}
				}
			} catch(JsonProcessingException jException){
				Log.d("json_Error", jException.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {			
				throw new TimeOutException();
			}		
			
		}
		return null;
	}
	
	/**
	 * It returns the detail billing
	 * @return ClubBilling
	 */
	public ClubBilling getBillingDetail(String idMember, String year, String month, String refDoc, String tipoDoc)
			throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();

			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				// The member id and document type come first and the year and month follow the
				// club id, so the order is fixed by the proxy, not by this signature.
				String response = proxy
						.getServerBillingDetailAction(idMember,tipoDoc,
								clubContext.getCurrentIdClub(),// pkClub
								year,month,
								clubContext.getKeyParamWSUserId(),
								refDoc,
								"81",
								serverDeviceValue,//deviceid
								clubContext.getUserType(),
								token
								);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubBilling>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubBilling>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						List<ClubBilling> dataDetail = serverData.data;
						ClubBilling detailBilling;
						// Only the first billing entry is returned. Null data returns null with no
						// exception, and an empty list throws from get(0) and becomes
						// TimeOutException.
						if (dataDetail != null) {
							detailBilling = dataDetail.get(0);
							return detailBilling;
						}
					}
				}
			} catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 *Endpoint to get user with code handicap code
	 * @param handicapCode
	 * @return List<ClubFedegolfUser>
	 */
	public List<ClubFedegolfUser> getHandicapUserCode(String handicapCode) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				// The same proxy call as getFedegolfClub; only the action name differs.
				String response = proxy
						.getFedegolfActionCode(serverActionHandicapUserCode,
								clubContext.getCurrentIdClub(),
								handicapCode,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
								);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubFedegolfUser>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						List<ClubFedegolfUser> fedegolfUsers;
						// Null data with a true status returns null rather than throwing.
						if (serverData.data != null) {
							fedegolfUsers = serverData.data;
							return fedegolfUsers;
						}
					}
				}
			} catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 *Endpoint to get user with name
	 * @param nameUser
	 * @return List<ClubFedegolfUser>
	 */
	public List<ClubFedegolfUser> getHandicapUserName(String nameUser) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				String response = proxy
						.getHandicapUserByName(serverActionHandicapUserName,
								clubContext.getCurrentIdClub(),
								nameUser,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
						);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubFedegolfUser>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						List<ClubFedegolfUser> fedegolfUsers;
						if (serverData.data != null) {
							fedegolfUsers = serverData.data;
							return fedegolfUsers;
						}
					}
				}
			} catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 *Endpoint to get info of club
	 * @param codeClub
	 * @return List<ClubFedegolfClub>
	 */
	public List<ClubFedegolfClub> getFedegolfClub(String codeClub) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				String response = proxy
						.getFedegolfActionCode(serverActionFedeClub,
								clubContext.getCurrentIdClub(),
								codeClub,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
						);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubFedegolfClub>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubFedegolfClub>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						List<ClubFedegolfClub> fedegolfClubs;
						if (serverData.data != null) {
							fedegolfClubs = serverData.data;
							return fedegolfClubs;
						}
					}
				}
			} catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}

	/**
	 *Endpoint to get info of field
	 * @param codeField
	 * @param codeClub
	 * @return List<ClubFedegolfField>
	 */
	public List<ClubFedegolfField> getFedegolfField(String codeField, String codeClub) throws IOException, TimeOutException, ServerDataException {
		if (gContext != null) {
			ClubApplication application = (ClubApplication) gContext.getApplicationContext();
			ClubContext clubContext = application.getContext();
			try {
				String token = TokenHelper.getToken(ClubServiceClient.this);

				// The club code is sent before the field code, the reverse of the parameter order.
				String response = proxy
						.getFieldFedeGolf(serverActionFedeField,
								clubContext.getCurrentIdClub(),
								codeClub,
								codeField,
								"81",
								serverDeviceValue,
								clubContext.getUserType(),
								token
						);

				if (response != null && !TextUtils.isEmpty(response)) {
					if (mMapper != null) {
						ClubServerResponse<List<ClubFedegolfField>> serverData = mMapper
								.readValue(response, new TypeReference<ClubServerResponse<List<ClubFedegolfField>>>() {});

						if (!serverData.status) {
							throw new ServerDataException(this.serverErrorResponse+" "+ serverData.message);
						}
						List<ClubFedegolfField> fedegolfFields;
						if (serverData.data != null) {
							fedegolfFields = serverData.data;
							return fedegolfFields;
						}
					}
				}
			} catch(JsonProcessingException j){
				Log.d("json_Error", j.toString());
			}catch(IOException i){
				throw i;
			} catch (ServerDataException e){
				throw e;
			}catch (Exception e) {
				throw new TimeOutException();
			}
		}
		return null;
	}
    
    
    /**
     * Obtiene el listado de marcas de la federación de golf de un pais para
     * que sea seleccionada por un usuario.
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public List<ClubFedegolfBrand> getFedegolfBrand(String idCountry,String idUser,String currentStringDate) throws IOException, TimeOutException, ServerDataException{
    	if(this.gContext != null){
    		 // The application context is cast to ClubApplication. Any other Application class
    		 // makes the cast throw before the try block, so the error is not wrapped.
    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	// The token is fetched on every call and is never cached here.
		        	String token = TokenHelper.getToken(this);
		        	String response = proxy.getBrandFedeGolf(this.serverActionFedeBrand,context.getCurrentIdClub(), currentStringDate, idCountry, idUser,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<ClubFedegolfBrand>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<ClubFedegolfBrand>>>(){});


		                      // A false status always becomes a ServerDataException carrying the
		                      // server message, even when data is present. The text starts with
		                      // serverErrorResponse, which is empty, so it begins with a single
		                      // space.
		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      if (data.data != null) {
		                    	  return data.data;
		                      }
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	// Network and read errors that are not JSON errors are rethrown unchanged, so
		        	// the caller can tell them apart from the TimeOutException raised below.
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	// Any other exception from the token lookup, the proxy call or the mapping,
		        	// including unchecked ones, reaches the caller only as TimeOutException, with
		        	// the cause dropped.
		        	throw new TimeOutException();
		        }
	    }	    	
        // Null covers four cases: no context, an empty or null response, no mapper, and a
        // status-true reply with null data. Parse errors also end here after being logged.
        return null;    		
    }
    
    
    
    /**
     * Obtiene el handicap de un usuario especificado
     * @param idUser
     * @param idjson
     * @param fecha
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public int getHandicap(String idUser,String idjson,String fecha,String year,String semana) throws IOException, TimeOutException, ServerDataException{
    	if(this.gContext != null){
    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	String response = proxy.getHandicapFedeGolf(this.serverActionFedeHandicap,context.getCurrentIdClub(), idjson, fecha, idUser,year,semana,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<Integer> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<Integer>>(){});


		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      if (data.data != null) {
		                    	  // The mapper reads the payload as a boxed Integer, so a null
		                    	  // data field is checked before unboxing to avoid a
		                    	  // NullPointerException.
		                    	  return data.data.intValue();
		                      }
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
		
		// Zero is returned both for a real handicap of 0 and for every failure that does not
		// throw, so callers cannot tell the two apart from the value alone.
		return 0;
    }
    

    /**
     * Obtiene la carta de un usuario especificado
     * @param idUser
     * @return
     * @throws IOException
     * @throws TimeOutException
     * @throws ServerDataException
     */
    public ClubFedegolfUser getFedegolfCard(String idUser) throws IOException, TimeOutException, ServerDataException{
    	if(this.gContext != null){
    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerMemberAction(this.serverActionFedegolfCardUser,context.getCurrentIdClub(), idUser, "81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<ClubFedegolfUser>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<ClubFedegolfUser>>>(){});


		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      // The server sends the card as a list. Only the first element is
		                      // used, and an empty list is treated like missing data, giving null.
		                      if (data.data != null && data.data.size() > 0) {
		                    	  return data.data.get(0);
		                      }
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
		
		return null;
    }
    
    /**
     * Obtiene las posibles jornadas en las que puede consultar resultados, mediante el id del usuario.
     * @param anio
     * @param usuario
     * @return
     */
public List<ClubFedegolfHandicapGame> getHandicapGames(String anio, String usuario) throws IOException, TimeOutException, ServerDataException{
    	
	   
	    	if(this.gContext != null){
	    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
			     try { 
			        	String token = TokenHelper.getToken(this);
			        	String response = proxy.getListHandicapsAction(this.serverActionFedeGamesHandicap,context.getCurrentIdClub(), anio, usuario, "81",this.serverDeviceValue,context.getUserType(),token);

			        	if(response != null && !TextUtils.isEmpty(response)){
			        		if(this.mMapper != null){
			        			ClubServerResponse<List<ClubFedegolfHandicapGame>> data = this.mMapper.readValue(response, 
			        					
			        			new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapGame>>>(){});


			                      if(!data.status){
			                          throw new ServerDataException(serverErrorResponse+" "+data.message);
			                      }
			                      
			                      
			                      // Unlike the other list getters, a status-true reply with null
			                      // data is a ServerDataException here, so this method returns
			                      // null only on an empty response, a parse error, no mapper or no
			                      // context.
			                      if(data.data != null){
			                    	  return data.data;
			                      }else{
			                    	  throw new ServerDataException(serverErrorResponse+" "+data.message);
			                      }
			                      
			                      
			        		}
			        	}
			        } catch (JsonProcessingException jsonErr) {
			        	Log.d("json_Error", jsonErr.toString());
			        } catch (IOException ioE){
			        	throw ioE;
			        } catch (ServerDataException dE){
			        	throw dE;
			        } catch (Exception e){
			        	throw new TimeOutException();
			        }
		    }
			
			return null;
    	
    }

	/**
	 * Obtiene los datos de detalle del handicap
	 * @param anio
	 * @param date
	 * @param jugador
	 * @return
	 */
	public ClubFedegolfHandicapDetail getHandicapDetail(String anio, String date,String jugador) throws IOException, TimeOutException, ServerDataException{
    	
		  if(this.gContext != null){
			       ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
			      
			        try {

			        	String token = TokenHelper.getToken(this);
			        	String response = proxy.getHandicapDetailGamesAction(this.serverActionFedeDetailHandicap,context.getCurrentIdClub(), anio, date, jugador, "81",this.serverDeviceValue,context.getUserType(),token);

			        	if(response != null && !TextUtils.isEmpty(response)){
			        		if(this.mMapper != null){
			        			ClubServerResponse<List<ClubFedegolfHandicapDetail>> data = this.mMapper.readValue(response, 
			        					
			        					new TypeReference<ClubServerResponse<List<ClubFedegolfHandicapDetail>>>(){});

			                     if(!data.status){
			                         throw new ServerDataException(serverErrorResponse+" "+data.message);
			                     }
			                      
			                      // The detail comes back as a list, and only its first entry is
			                      // returned. An empty list gives null.
			                      if (data.data != null && data.data.size() > 0) {
			                    	  return data.data.get(0);
			                      }
			        		}
			        	}
			          

			        } catch (JsonProcessingException jsonErr) {
			        	Log.d("json_Error", jsonErr.toString());
			        } catch (IOException ioE){
			        	throw ioE;
			        } catch (ServerDataException dE){
			        	throw dE;
			        } catch (Exception e){
			        	throw new TimeOutException();
			        }
		    }
			
			return null;
    	
    }
    
  
   
    public List<ProductCategory> getProducts(String action,String latitud, String longitud) throws IOException, TimeOutException, ServerDataException{
   	 	
	    	if(this.gContext != null){
	    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
			     try { 
			        	String token = TokenHelper.getToken(this);
			        	// The second and third string arguments carry latitude and longitude here.
			        	// getDeliveryDates passes idPlace and idCountry in the same positions of
			        	// this proxy method.
			        	String response = proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(), latitud, longitud,context.getCurrentIdClub(),"81",this.serverDeviceValue,context.getUserType(),token);

			        	if(response != null && !TextUtils.isEmpty(response)){
			        		if(this.mMapper != null){
			        			ClubServerResponse<List<ProductCategory>> data = this.mMapper.readValue(response, 
			        					
			        			new TypeReference<ClubServerResponse<List<ProductCategory>>>(){});


		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      // The list is returned as parsed, so it may be null or empty when
		                      // the status is true. Callers must handle both.
		                      return data.data;
			        		}
			        	}
			        } catch (JsonProcessingException jsonErr) {
			        	Log.d("json_Error", jsonErr.toString());
			        } catch (IOException ioE){
			        	throw ioE;
			        } catch (ServerDataException dE){
			        	throw dE;
			        } catch (Exception e){
			        	throw new TimeOutException();
			        }
		    }
		
		return null;
    }
    
    public List<DeliveryRestaurant> getRestaurantsDeliveries(String action,String idCountry) throws IOException, TimeOutException, ServerDataException{
    	 	
	    	if(this.gContext != null){
	    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
			     try { 
			        	String token = TokenHelper.getToken(this);
			        	// The same proxy method as getAdsClub, with the caller's action in place
			        	// of serverActionAds.
			        	String response = proxy.getServerMemberUserAction(action,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idCountry,"81",this.serverDeviceValue,context.getUserType(),token);

			        	if(response != null && !TextUtils.isEmpty(response)){
			        		if(this.mMapper != null){
			        			ClubServerResponse<List<DeliveryRestaurant>> data = this.mMapper.readValue(response, 
			        					
			        			new TypeReference<ClubServerResponse<List<DeliveryRestaurant>>>(){});


		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      return data.data;
			        		}
			        	}
			        } catch (JsonProcessingException jsonErr) {
			        	Log.d("json_Error", jsonErr.toString());
			        } catch (IOException ioE){
			        	throw ioE;
			        } catch (ServerDataException dE){
			        	throw dE;
			        } catch (Exception e){
			        	throw new TimeOutException();
			        }
		    }
		
		return null;
    }

    public List<OrderUser> getUserOrders(String action, String codeUser,String idCountry) throws IOException, TimeOutException, ServerDataException{
	 	
    	if(this.gContext != null){
    		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	// The country id comes before the club id here, which is the reverse of
		        	// getRestaurantsDeliveries.
		        	String response = proxy.getServerDeliveryMemberAction(action,idCountry,context.getCurrentIdClub(),context.getKeyParamWSUserId(),codeUser,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<OrderUser>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<OrderUser>>>(){});


	                      if(!data.status){
	                          throw new ServerDataException(serverErrorResponse+" "+data.message);
	                      }
	                      
	                      return data.data;
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException | ServerDataException ioE){
		        	throw ioE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
	
	return null;
}

    public List<Product> getProductsDeliverySearchTag(String action, String codeUser,String idCountry, String tag) throws IOException, TimeOutException, ServerDataException{
   	 	
     	if(this.gContext != null){
     		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	// The tag goes after codeUser in this call. The other arguments follow
		        	// getUserOrders.
		        	String response = proxy.getServerDeliverySearchMemberAction(action,idCountry,context.getCurrentIdClub(),context.getKeyParamWSUserId(),codeUser,tag,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<Product>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<Product>>>(){});


	                      if(!data.status){
	                          throw new ServerDataException(serverErrorResponse+" "+data.message);
	                      }
	                      
	                      return data.data;
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException | ServerDataException ioE ){
		        	throw ioE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
	
		return null;
    }
    
    public List<DelDate> getDeliveryDates(String action, String idPlace,String idCountry) throws IOException, TimeOutException, ServerDataException{
   	 	
     	if(this.gContext != null){
     		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	// The same proxy method as getProducts, with idPlace and idCountry sitting
		        	// where latitude and longitude go there.
		        	String response = proxy.getServerActionDelivery(action,context.getKeyParamWSUserId(),idPlace,idCountry,context.getCurrentIdClub(),"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<DelDate>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<DelDate>>>(){});


	                      if(!data.status){
	                          throw new ServerDataException(serverErrorResponse+" "+data.message);
	                      }
	                      
	                      return data.data;
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
	
		return null;
    }
    
    public List<DelHour> getDeliveryHours(String action,String idDate,String idPlace) throws IOException, TimeOutException, ServerDataException{
   	 	
     	if(this.gContext != null){
     		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	// idPlace is passed before idDate, which is the reverse of the order of this
		        	// method's parameters.
		        	String response = proxy.getDeliveryHoursAction(action,idPlace,idDate,context.getCurrentIdClub(),"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<DelHour>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<DelHour>>>(){});


	                      if(!data.status){
	                          throw new ServerDataException(serverErrorResponse+" "+data.message);
	                      }
	                      
	                      return data.data;
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
	
		return null;
    }
    
    
    public ClubServerResponse validateQRRestaurant(String action,String userOrder,String mesa) throws IOException, TimeOutException, ServerDataException{
   	 	
     	if(this.gContext != null){
     		 ClubContext context = ((ClubApplication) this.gContext.getApplicationContext()).getContext();
     		// getMemberInfo is read before the try block, so any exception it throws, such as a
     		// null member info, escapes as is and is not turned into TimeOutException.
     		String idMember = context.getMemberInfo(null).idMember;
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerActionDeliveryQR(action,context.getKeyParamWSUserId(),idMember,userOrder,mesa,context.getCurrentIdClub(),"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			// The raw ClubServerResponse type is used because only status and
		        			// message are needed. The whole wrapper is returned so the caller can
		        			// read any other field.
		        			ClubServerResponse data = this.mMapper.readValue(response, 
		        			
		        			new TypeReference<ClubServerResponse>(){});


	                      if(!data.status){
	                          throw new ServerDataException(serverErrorResponse+" "+data.message);
	                      }
	                      
	                      return data;
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
	
		return null;
    }
    
    

    

    /**
	 * Obtiene un anuncio especial del club
	 * @param idCountry
	 * @return
	 * @throws IOException
	 * @throws TimeOutException
	 * @throws ServerDataException
	 */
	public ClubAdResponse getAdsClub(Activity activity, String idCountry) throws IOException, TimeOutException, ServerDataException{
    	// This method and the two exchange methods take their context from the Activity passed in,
    	// not from gContext, so they work even when gContext is null. A null activity gives null
    	// with no request sent.
    	if(activity != null){
    		 ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
		     try { 
		    	    String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerMemberUserAction(this.serverActionAds,context.getCurrentIdClub(),context.getKeyParamWSUserId(),idCountry,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<ClubAdResponse>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<ClubAdResponse>>>(){});

		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      // Only the first ad in the list is returned. An empty or null list
		                      // gives null.
		                      if (data.data != null && data.data.size() > 0) {
		                    	  return data.data.get(0);
		                      }
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
		
		return null;			
    }
    
    /***
	 * Obtiene el listado de clubes. Perfil mCanje con el cual se tiene que validar el club y los tipos de cupones
	 * que almacena.
	 * @param idCountry
	 * @param latitud
	 * @param longitud
	 * @return
	 */
	public List<ClubExchange> getClubesExchanges(Activity activity, String idCountry,String latitud,String longitud) throws IOException, TimeOutException, ServerDataException{
    	 
    	if(activity !=null){
    		 ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
    		 
    		 // Null coordinates are sent as empty strings, so the request can go out when no
    		 // location is known.
    		 if(latitud == null){
    			 latitud="";
    		 }
    		 
    		 if(longitud == null){
    			 longitud="";
    		 }
		     try { 
		    	    String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerExchangesClubesAction(this.serverActionClubExchange,context.getCurrentIdClub(),idCountry, latitud, longitud,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<ClubExchange>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<ClubExchange>>>(){});


		                      // A false status throws even when data is present. With a true
		                      // status the list is returned as it is and may be null.
		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      return data.data;
		                      
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
		
		return null;
    }
    
    /***
	 * Obtiene el listado del historial de canjes del member. Perfil mCanje con el cual se tiene que validar el club y los tipos de cupones
	 * que almacena. Retorna null cuando la respuesta no se puede leer.
	 * @param idMember
	 * @return
	 */
	public List<ClubExchangeStory> getExchangesMember(Activity activity, String idMember) throws IOException, TimeOutException, ServerDataException{
    	 
    	if(activity !=null){
    		 ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
		     try { 
		    	    String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerMemberAction(this.serverActionExchangeMember,context.getCurrentIdClub(),idMember,"81",this.serverDeviceValue,context.getUserType(),token);

		        	if(response != null && !TextUtils.isEmpty(response)){
		        		if(this.mMapper != null){
		        			ClubServerResponse<List<ClubExchangeStory>> data = this.mMapper.readValue(response, 
		        					
		        			new TypeReference<ClubServerResponse<List<ClubExchangeStory>>>(){});


		                      if(!data.status){
		                          throw new ServerDataException(serverErrorResponse+" "+data.message);
		                      }
		                      
		                      return data.data;
		                      
		        		}
		        	}
		        } catch (JsonProcessingException jsonErr) {
		        	Log.d("json_Error", jsonErr.toString());
		        } catch (IOException ioE){
		        	throw ioE;
		        } catch (ServerDataException dE){
		        	throw dE;
		        } catch (Exception e){
		        	throw new TimeOutException();
		        }
	    }
		// Null covers a null activity, an empty or null response, no mapper and a parse error.
		return null;
    }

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

                    // If data is null, the field access throws, and the generic catch rethrows
                    // that as TimeOutException.
                    return resList.data.students;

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
    public ClubServerResponse validatePwd(Activity p_activity, String sPwd, String sIdMember)
            throws IOException, TimeOutException, ServerDataException{

        if(p_activity!=null){
            ClubContext context = ((ClubApplication)p_activity.getApplication()).getContext();

            try {
                String token = TokenHelper.getToken(this);

                String sJsonValidate = proxy.schoolValidatePwd(serverActionSchoolValidate,context.getKeyParamWSUserId(),sIdMember,sPwd,context.getCurrentIdClub(),"81",serverDeviceValue,context.getUserType(),token);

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
                String sJsonAuths = proxy.getServerMemberAction(serverActionAuthsMember,context.getCurrentIdClub(),sIdMember,"81",serverDeviceValue,context.getUserType(), token);


                if(sJsonAuths!=null && !TextUtils.isEmpty(sJsonAuths) && mMapper!=null){

                    ClubServerResponse<List<SchoolAuth>> resList = mMapper.readValue(sJsonAuths,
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
                String sJsonHotelGuests = proxy.getServerMemberAction(serverActionGuestHotel, context.getCurrentIdClub(), sIdMember, "81", serverDeviceValue, context.getUserType(), token);

                if (sJsonHotelGuests != null && !TextUtils.isEmpty(sJsonHotelGuests) && mMapper != null) {
                    ClubServerResponse<List<ClubHotelGuess>> guestList = mMapper.readValue(sJsonHotelGuests,
                            new TypeReference<ClubServerResponse<List<ClubHotelGuess>>>() {
                            });

                    if (guestList.status == false)
                        throw new ServerDataException(serverErrorResponse + " " + guestList.message);

                    return guestList.data;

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


            String sJsonHotelRes = proxy.setServerPost(formData);

            // Unlike the GET methods, there is no separate null check here. TextUtils.isEmpty
            // already treats null as empty.
            if (!TextUtils.isEmpty(sJsonHotelRes) && mMapper!=null ) {

                ClubServerResponse<List<ClubHotelReservation>> response = mMapper.readValue(sJsonHotelRes, new TypeReference<ClubServerResponse<List<ClubHotelReservation>>>() {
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
    public List<ClubNotification> getNotificationsUser(Activity p_activity, String sIdMember) throws IOException, TimeOutException, ServerDataException {
        // Notifications follow the same member-action pattern as the school calls. A null
        // activity, an empty body or malformed JSON all return null.
        if (p_activity != null) {
            ClubContext context = ((ClubApplication) p_activity.getApplication()).getContext();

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

    /**
     * Fetches classified categories for the current club and user. Returns null when there is no
     * context, the body is empty or the JSON cannot be parsed.
     */
    public List<ClassifiedCategory> getCategoriesClassified(String moduleId) throws IOException, TimeOutException, ServerDataException {
        // Without an application context there is no club or user to build the request from, so
        // the method returns null without calling the server.
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            // The member id is read before the request so it goes out as its own parameter next to
            // the key user id.
            String idMember=mContext.getMemberInfo(null).idMember;
            try{
                String token = TokenHelper.getToken(this);
                String dataResponse=proxy.getServerMemberUserActionModuleID(serverActionCategoryClassifieds,moduleId,mContext.getCurrentIdClub(),mContext.getKeyParamWSUserId(),idMember,"81",serverDeviceValue,mContext.getUserType(), token);
                // A null or empty body, or a missing mapper, skips parsing and ends in the null
                // return below. Null therefore means "no usable answer", not an empty list.
                if(dataResponse!=null&&!TextUtils.isEmpty(dataResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClassifiedCategory>> mResult= mMapper.readValue(dataResponse, new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {});
                    // A false status flag turns into ServerDataException carrying the server's
                    // message, so callers see the rejection as an exception, not as data.
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(serverErrorResponse+" "+(mResult==null?serverErrorData:mResult.message));
                    }
                    // A success status without a data payload is also treated as an error here, so
                    // this method never returns null from a parsed, successful reply.
                    if(mResult.data==null){
                        throw new ServerDataException(serverErrorResponse+" "+mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                // Network and read errors pass through unchanged so callers can handle them apart
                // from server-side rejections.
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                // Any other failure, including unchecked ones from the proxy or the token lookup,
                // reaches callers as TimeOutException. Callers cannot tell a real timeout from
                // other faults.
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches classifieds filtered by category, start date, sort and keyword. Null and exception
     * rules are the same as for the category list.
     */
    public List<Classified> getClassifieds(String paramCategory, String paramAction, String paramDateFrom, String paramSort, String paramKeyword) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                // The proxy takes its arguments in a different order from this method's
                // parameters, so keep them matched by name when editing.
                String strResponse=proxy.getClassified(serverActionClassifieds,paramKeyword,mContext.getCurrentIdClub(),paramAction,paramCategory,paramDateFrom,mContext.getKeyParamWSUserId(),paramSort,"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<Classified>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<Classified>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Ends the session on the server. Only a response with a true status is returned; a false
     * status throws ServerDataException with the server's message.
     */
    public ClubServerResponse closeSession(Activity mActivity, String strCode) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getServerMemberUserAction(serverActionCloseSession,mContext.getCurrentIdClub(),mContext.getKeyParamWSUserId(),strCode,"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    // This is parsed as a raw ClubServerResponse, so the data field is not typed
                    // as String by Jackson.
                    ClubServerResponse<String> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse>() {});
                    if(mResult!=null&&mResult.status){
                        return mResult;
                    }else{
                        throw new ServerDataException(mResult.message);
                    }
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The caller's token is sent as a request field, and a second token from TokenHelper goes out
     * as the auth value. The two are separate and must not be swapped.
     */
    public ClubServerResponse validatePayReservation(Activity mActivity,String token, String id) throws IOException, TimeOutException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token_final = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayReservation(id,serverActionValidatePayRes,mContext.getCurrentIdClub(),token,"81",serverDeviceValue,mContext.getUserType(), token_final);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    // The status is not checked here. A parsed response is returned even when it
                    // reports failure, so callers must read status themselves.
                    ClubServerResponse<String> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse>() {});
                    return mResult;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The proxy gets the action, then param1 and param4, the club id, and idMember under the club's
     * user-id key.
     */
    public ClubServerResponse validatePayDelivery(String param1, String idMember, String action, String param4) throws IOException, TimeOutException {
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayDelivery(action,param1,param4,mContext.getCurrentIdClub(),mContext.getKeyParamWSUserId(),idMember,"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    // As with the other payment checks, a failed status comes back as a normal
                    // return value rather than as ServerDataException.
                    ClubServerResponse<String> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse>() {});
                    return mResult;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Six parameters reach the proxy as the action, param1, param4, param5, param6, the club id,
     * then param2. No user key id is sent for this call.
     */
    public ClubServerResponse validatePayEvent(String param1, String param2, String action, String param4, String param5, String param6) throws IOException, TimeOutException {
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayEvent(action,param1,param4,param5,param6,mContext.getCurrentIdClub(),param2,"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<String> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse>() {});
                    return mResult;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * This mirrors validatePayReservation but uses the hotel action name. The caller's token and
     * the TokenHelper token go in different positions.
     */
    public ClubServerResponse validatePayHotel(Activity mActivity,String token, String id) throws IOException, TimeOutException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token_final = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayHotel(id,serverActionValidatePayHotel,mContext.getCurrentIdClub(),token,"81",serverDeviceValue,mContext.getUserType(), token_final);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<String> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse>() {});
                    return mResult;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The proxy receives the action, then param4, param3, param2.
     */
    public List<ClubContactComment> getContactComments(String param3, String param2, String action, String param4) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getContactComments(action,param4,param3,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubContactComment>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    // A successful status with no data returns null here. This differs from the
                    // methods that throw on missing data.
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Sends idMember under the club's user-id key. As with the contact comments, a successful
     * reply without data yields null.
     */
    public List<ClubSubmodule> getSubModules(String param1, String idMember) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getSubmodules(param1,mContext.getKeyParamWSUserId(),idMember,serverGetSubmodules,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubSubmodule>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Only the first module of the returned list is used. An empty list, an empty body or a parse
     * error all give null.
     */
    public ClubWebView getWebViewModuleInfo(Activity mActivity,String param2, String param1) throws IOException, TimeOutException {
        ClubWebView mResult=null;
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getModuleMemberInfo(param1,serverActionWebModule,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubWebView>> mWebResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubWebView>>>() {});
                    // The status flag is ignored here. Any reply carrying at least one item is
                    // accepted.
                    if((mWebResult.data!=null)&&(mWebResult.data.size()>0)){
                        mResult=mWebResult.data.get(0);
                    }
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return mResult;
    }

    /**
     * History for guests, first variant. It throws when the status is false or the data is
     * missing, and returns null only when there is no usable body.
     */
    public List<ClubHistoryGuest> getHistoryGuestV1(Activity mActivity, String param2, String param3) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getHistoryGuestv1(param3,serverActionHistoryGuestV1,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubHistoryGuest>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Guest invitation types, first variant. param1 is sent before the action name and param2
     * after it.
     */
    public List<ClubAccessGuestType> getGuestTypeListV1(Activity mActivity, String param2, String param1) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getAccessGuestTypeListV1(param1,serverActionGetAccessGuestTypeListV1,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubAccessGuestType>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Second history variant. It follows the same error rules as the first and only uses a
     * different action name.
     */
    public List<ClubHistoryGuest> getHistoryGuestV2(Activity mActivity, String param2, String param1) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getHistoryGuestv2(param1,serverActionHistoryGuestV2,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubHistoryGuest>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Posts through the generic endpoint. The caller's map is changed in place, because the
     * general parameters are added to it before sending.
     */
    public List<ClubAccessGuestType> getGuestTypeListAccessV2(Activity mActivity, MultiValueMap<String, String> requestParams) throws IOException, TimeOutException, ServerDataException {
        // The activity is not used and not checked, so this request is sent even when it is null.
        try{
            // putAll on a MultiValueMap adds the general values under their keys, so keys the
            // caller already set can end up with more than one value.
            requestParams.putAll(getPostGeneralParams());
            String strResponse=proxy.setServerPost(requestParams);
            if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                ClubServerResponse<List<ClubAccessGuestType>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                if(mResult==null||!mResult.status){
                    throw new ServerDataException(serverErrorResponse+" "+(mResult==null?serverErrorData:mResult.message));
                }
                if(mResult.data==null){
                    throw new ServerDataException(mResult.message);
                }
                return mResult.data;
            }
        } catch ( JsonProcessingException e) {
            Log.d("json_Error",e.toString());
        } catch (ServerDataException r) {
            throw r;
        } catch (IOException p) {
            throw p;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Contractor entry and exit history. Error handling is the same as for the guest history
     * calls.
     */
    public List<ClubHistoryGuest> getHistoryContractor(Activity mActivity, String param2, String param1) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getHistoryContractors(param1,serverActionHistoryContractors,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubHistoryGuest>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubHistoryGuest>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Contractor invitation types. It throws on a false status or missing data.
     */
    public List<ClubAccessGuestType> getGuestTypeListContractor(Activity mActivity, String param2, String param1) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getAccessGuestTypeListContractor(param1,serverActionContractorsGuestTypeList,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubAccessGuestType>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubAccessGuestType>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    if(mResult.data==null){
                        throw new ServerDataException(mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Looks up a guest by the given document value. A successful status with null data returns
     * null instead of throwing.
     */
    public ClubAccessResponse verifyDocument(Activity mActivity, String document) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getGuestDocument(serverActionVerifyDocument,document,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<ClubAccessResponse> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult==null?serverErrorData:mResult.message);
                    }
                    return mResult.data;
                }
            } catch ( JsonProcessingException e) {
                Log.d("json_Error",e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException f) {
                throw f;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the PQR states list as given by the server. A true status with null data returns
     * null.
     */
    public List<ClubPQRState> getPQRStates(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubPQRState>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverActionGetPQRStates, context.getCurrentIdClub(), "81", serverDeviceValue,
                        context.getUserType(), currentToken);
                // TextUtils.isEmpty already treats null as empty, so this first check only
                // restates it.
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPQRState>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                // JsonProcessingException extends IOException, so this catch must stay above the
                // IOException one; the other order does not compile. A body that is not valid JSON
                // yields null, not an exception.
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Schedule for the current user between the two dates. The dates go to the server unchanged,
     * with no format check here.
     */
    public List<ClubSchedule> getSchedule(Activity activity, String startDate, String endDate)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubSchedule>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerDateMemberAction(serverActionSchedule, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), startDate, endDate, "81", serverDeviceValue,
                        context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubSchedule>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Asks for member reservations filtered by the id and keeps only the first entry. Note that
     * endDate is passed after the device value, not next to startDate.
     */
    public ClubMyReservation getReservationEmployeeById(Activity activity, String idReservation, String startDate, String endDate)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubMyReservation>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerEmployeeMemberActionIdReservation(serverActionMemberReservations, context.getCurrentIdClub(),
                        idReservation, startDate, "81", serverDeviceValue,
                        endDate, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMyReservation>>>() {
                    });
                    // A successful status with a null or empty list is treated like a failure, so
                    // the caller gets ServerDataException with whatever message came back, which
                    // may be null.
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Loads mail. A non-empty mailId queries that single item; otherwise it queries the current
     * user's mail from dateStart. Only the first entry of the returned list is given back.
     */
    public ClubMailResponse getMails(Activity activity, String dateStart, String mailId)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailResponse>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                // mailId decides which endpoint is used, and dateStart is ignored in that case.
                if (!TextUtils.isEmpty(mailId)) {
                    jsonString = proxy.getServerQueryAction(serverGetMail, context.getCurrentIdClub(),
                            mailId, "81", serverDeviceValue, context.getUserType(), currentToken);
                } else {
                    jsonString = proxy.getServerMemberUserAction(serverGetMail, context.getCurrentIdClub(),
                            context.getKeyParamWSUserId(), dateStart,
                            "81", serverDeviceValue, context.getUserType(), currentToken);
                }
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailResponse>>>() {
                    });
                    // Same rule as the other single-item calls: an empty list throws
                    // ServerDataException even when the status is true.
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Mail types, returned as sent. The list may be null when the status is true.
     */
    public List<ClubMailType> getMailTypes(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailType>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverGetMailTypes, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailType>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Lists polls or votings. The argument order differs from the method signature: the
     * action goes first.
     */
    public List<ClubPollResponse> getPollsUser(Activity activity, String filter, String currentStatus, String action)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<List<ClubPollResponse>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getPollsVotings(action, context.getKeyParamWSUserId(), filter, currentStatus, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubPollResponse>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Same request as getPollsUser, but the data is mapped as one OTP config object, not a list.
     * Which shape the server returns depends on the filter values the caller passes.
     */
    public ClubPollOtpConfig getPollOtpConfig(Activity activity, String filter, String currentStatus, String action)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();
            String jsonString = null;
            ClubServerResponse<ClubPollOtpConfig> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getPollsVotings(action, context.getKeyParamWSUserId(), filter, currentStatus, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubPollOtpConfig>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Mail configuration. The server sends a list and only its first item is used.
     */
    public ClubMailConfig getMailConfig(Activity activity)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClubMailConfig>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerAction(serverGetMailConfig, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubMailConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Convenience overload that uses the default news-config action and an empty module.
     */
    public ClubNewsConfig getConfigNews(String moduleId) throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        return getConfigNews(moduleId, "", "");
    }

    /**
     * action and module let other config endpoints reuse this path. The result is always mapped as
     * ClubNewsConfig, whatever endpoint the action names.
     */
    public ClubNewsConfig getConfigNews(String moduleId, String action, String module)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {

        if (gContext != null) {
            // Goes through getApplicationContext, so gContext must belong to a ClubApplication or
            // the cast throws ClassCastException outside the try block.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // An empty or null action falls back to the news-config action, so the one-argument
            // overload, which passes "", always requests the news configuration.
            action = TextUtils.isEmpty(action) ? serverActionGetNewsConfig : action;
            String jsonString = null;
            ClubServerResponse<List<ClubNewsConfig>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerMemberUserActionModuleID(action, module, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), moduleId, "81",
                        serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClubNewsConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status && (null != serverAuthorizedResponse.data) && (serverAuthorizedResponse.data.size() > 0)) {
                        return serverAuthorizedResponse.data.get(0);
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Classified configuration for the current member. Unlike the other single-item calls, a true
     * status with no data returns null instead of throwing.
     */
    public ClassifiedConfig getClasifiedConfiguration(String moduleId)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String jsonString = null;
            ClubServerResponse<List<ClassifiedConfig>> serverAuthorizedResponse;
            // This runs outside the try block, so a failure in getMemberInfo reaches the caller as
            // thrown, not wrapped in TimeOutException.
            String userId = context.getMemberInfo(null).idMember;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerMemberUserActionModuleID(serverClassifiedConfig, moduleId, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), userId, "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<List<ClassifiedConfig>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        // An empty or null list falls through to the final return null.
                        if (null != serverAuthorizedResponse.data && serverAuthorizedResponse.data.size() > 0) {
                            return serverAuthorizedResponse.data.get(0);
                        }
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Looks up a guest or access record by the search text and type; the server returns one
     * object, not a list.
     */
    public ClubAccessResponse searchGuest(Activity activity, String search, String type)
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (activity != null) {
            ClubContext context = ((ClubApplication) activity.getApplication()).getContext();

            String jsonString = null;
            ClubServerResponse<ClubAccessResponse> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                jsonString = proxy.getServerQueryActionUser(serverActionSearchTag, context.getCurrentIdClub(), search, type,
                        "81", serverDeviceValue, context.getUserType(), currentToken);
                if (null == jsonString || TextUtils.isEmpty(jsonString)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(jsonString, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Guest configuration, mapped as a single ConfigGuestV1 object.
     */
    public ConfigGuestV1 getConfigGuestV1()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<ConfigGuestV1> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerAction(serverGetCofigGuest, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<ConfigGuestV1>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Dynamic guest form fields for the current member. The member lookup is inside the try, so
     * any runtime failure there becomes TimeOutException.
     */
    public List<ClubField> getGuestDynamicFields()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<List<ClubField>> serverAuthorizedResponse;
            try {
                // The member id is sent in the slot other calls use for a date or query value.
                String userId = context.getMemberInfo(null).idMember;
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerMemberUserAction(serverGetGuestDynamic, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(), userId, "81", serverDeviceValue, context.getUserType(), currentToken);
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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
     * Dynamic contractor form fields for the club. No member id is sent, unlike the guest variant.
     */
    public List<ClubField> getContractorDynamicFields()
            throws IOException, ClubServiceClient.TimeOutException, ClubServiceClient.ServerDataException {
        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();

            String str = null;
            ClubServerResponse<List<ClubField>> serverAuthorizedResponse;
            try {
                String currentToken = TokenHelper.getToken(this);
                str = proxy.getServerAction(serverGetContractorDynamic, context.getCurrentIdClub(),
                        "81", serverDeviceValue, context.getUserType(), currentToken);

                // A null or empty body returns null before the mapper is touched.
                if (TextUtils.isEmpty(str)) {
                    return null;
                }
                if (mMapper != null) {
                    serverAuthorizedResponse = mMapper.readValue(str, new TypeReference<ClubServerResponse<List<ClubField>>>() {
                    });
                    if (serverAuthorizedResponse.status) {
                        return serverAuthorizedResponse.data;
                    } else {
                        throw new ClubServiceClient.ServerDataException(serverAuthorizedResponse.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
                return null;
            } catch (IOException e) {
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

    //Obtener la configuracion de votacion
    public ClubVotingConfig getConfigVoting(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubVotingConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                // The literal "81" sits in the argument position that postLocalNotifications sends
                // under the AppVersion key. Every request in this class uses the same literal.
                String data = proxy.getServerMemberUserAction(serverActionVotingConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubVotingConfig>>>(){});
                    // Only the first element of the list is used. An empty or missing list with
                    // status true is still treated as a server error.
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                // Any other exception becomes TimeOutException, for example a RuntimeException
                // from the proxy or a null field in the response, and the original cause is
                // dropped.
                throw new TimeOutException();
            }
        }
        // Null is returned when the activity is null, when the body is null or empty, when mMapper
        // is null, or when the JSON cannot be parsed. Callers must handle null separately from the
        // thrown errors.
        return null;
    }

    //Obtener la configuracion de encuesta
    public ClubPollConfig getConfigPoll(Activity activity, String idMember, String idClub)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubPollConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                // The action goes first, as in getPollsUser; idClub goes out as currentStatus and
                // clubContext.getCurrentIdClub() as IDClub.
                String data = proxy.getPollsVotings(serverActionPollConfig, clubContext.getKeyParamWSUserId(), idMember, idClub, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubPollConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //obtener los campos de acceso
    public List<ClubField> getFieldsEntryEmployee(Activity activity)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubField>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerAction(serverActionFieldsAccess, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubField>>>(){});
                    // Only status is checked here. A successful response may return null data, so
                    // callers can get null on success as well.
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener en datos del diagnostico
    public List<ClubDiagnosic> getDiagnosic(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubDiagnosic>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetDiagnosicFields, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubDiagnosic>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la configuracion para el registro de nuevos contactos
    public ClubContactRegConfig getConfigContactRegister(String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // This method reads gContext instead of taking an activity argument. It returns null until
        // gContext has been set.
        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubContactRegConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetContactRegConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubContactRegConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de herramientas de trabajo
    public List<ClubWorkingToolResponse> getWorkingTools(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubWorkingToolResponse>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(actionWorkingTools, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), token);
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubWorkingToolResponse>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la configuracion de la encuesta de calificacion
    public ClubScorePollConfig getConfigScoringPoll(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubScorePollConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetConfigScorePoll, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubScorePollConfig>>>(){});
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(serverErrorResponse + " " + response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de encuesta de calificacion
    public List<ClubScorePollResponse> getScorePoll(Activity activity, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubScorePollResponse>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetScorePoll, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubScorePollResponse>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de rutas
    public List<ClubRoute> getRoutes(Activity activity, String idMember, String date)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubRoute>> response;
            try {
                String token = TokenHelper.getToken(this);
                // The date is passed through unchanged to the "Tag" variant of the proxy call. No
                // format is checked here.
                String data = proxy.getServerMemberUserActionTag(serverActionGetRoutes, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, date , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubRoute>>>(){});
                    // A non-null list is required, but it may be empty. An empty list is returned
                    // as a valid result and does not raise an error.
                    if(response.status && response.data != null) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    //Obtener la lista de personas de una ruta
    public List<ClubRoute> getPersonsRoute(Activity activity, String idMember, String date)
            throws IOException,TimeOutException, ServerDataException {
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            ClubServerResponse<List<ClubRoute>> response;
            try {
                String token = TokenHelper.getToken(this);
                // This has the same arguments as getRoutes but uses the "Route" variant of the
                // proxy call and a different action. It also returns ClubRoute items.
                String data = proxy.getServerMemberUserActionRoute(serverActionGetUsersRoute, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, date , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubRoute>>>(){});
                    if(response.status && response.data != null) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

  //Obtener la lista de notificaciones locales
    public List<ClubLocalNotification> getLocalNotification(Context context, String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // This takes a plain Context and resolves it through getApplicationContext, so it can be
        // called without an Activity.
        if(context != null) {
            ClubContext clubContext = ((ClubApplication)context.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubLocalNotification>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetLocalNotification, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubLocalNotification>>>(){});
                    if(response.status) {
                        return response.data;
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * Comprueba que lista de notificaciones locales fueron recibidas por la app
     * @param context el contexto
     * @param flagLocalNotifications las notificaciones que se desean actualizar
     * @return las notificaciones marcadas por el servidor, o null si no hay respuesta valida
     */
    public List<ClubFlagLocalNotification> postLocalNotifications(Context context, List<ClubLocalNotification> flagLocalNotifications)
            throws IOException, TimeOutException, ServerDataException {
        // The try block has no null check on context or the list. A null for either causes a
        // NullPointerException, which the catch-all turns into TimeOutException.
        ClubServerResponse<ClubResponseFlagNotification> response;
        try {
            String token = TokenHelper.getToken(this);
            ClubContext clubContext = ((ClubApplication)context.getApplicationContext()).getContext();
            MultiValueMap<String, Object> params = new LinkedMultiValueMap<String, Object>();
            params.add("action", setFlagsAction);
            // Builds a JSON-like array from each notification value, such as values 4 and 9 giving
            // "[4,9]". An empty list gives "[]".
            String flaNotificaciones = "[";
            for (ClubLocalNotification flagNotify : flagLocalNotifications ) {
                // A comma is added only after the first element. Testing against the initial "["
                // tells whether anything has been appended yet.
                if(!flaNotificaciones.equals("[")) {
                    flaNotificaciones += ",";
                }
                // The value is concatenated without quotes, so the result only stays a valid array
                // if getNotificationValue yields numeric or already-quoted text.
                flaNotificaciones += flagNotify.getNotificationValue();
            }
            flaNotificaciones += "]";
            // The parameter key comes from the context rather than a constant, so it follows the
            // same user-id key that the GET calls pass.
            params.add(clubContext.getKeyParamWSUserId(), clubContext.getMemberInfo(null).idMember);
            params.add("IDNotificacion", flaNotificaciones);
            params.add("IDClub", clubContext.getCurrentIdClub());
            params.add(serverAppVersion, "81");
            params.add(serverDevice, serverDeviceValue);
            params.add(serverTypeApp, clubContext.getUserType());
            params.add("TokenID", token);
            params.add("LANG", clubContext.getCurrentLocaleLanguage());
            params.add("TokenSesion", clubContext.getSessionToken());
            // Unlike the getters, this call also sends LANG and TokenSesion.
            String data = proxy.setServerPost (params);
            // TextUtils.isEmpty already covers a null body. A null or empty body, or a response
            // without status true and data, ends in a null return without an exception.
            if(!TextUtils.isEmpty(data) && mMapper != null) {
                response = mMapper.readValue(data, new TypeReference<ClubServerResponse<ClubResponseFlagNotification>>() {});
                if(response.status && response.data != null) {
                   // Only the respNot list inside the response data is returned; the rest of the
                   // envelope is dropped.
                   return response.data.respNot;
                }
            }
        }
        catch (JsonProcessingException ex) {
            // Here malformed JSON becomes a ServerDataException rather than a silent null. The
            // catch order again keeps it from reaching the IOException clause.
            Log.d("json_Error", ex.toString());
            throw new ServerDataException("La respuesta está mal formateada");
        }
        catch (ServerDataException ex) {
            throw ex;
        }
        catch (IOException ioex) {
            throw ioex;
        }
        catch(Exception ex) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Obtiene los labels/etiquetas de la app y los almacena
     * @param activity la actividad que hace la consulta
     * @return siempre null
     */
    public ClubServerResponse getLabelsApp(Activity activity) {
        // Labels are loaded for their side effect. All errors are swallowed, so the caller cannot
        // tell success from failure.
        if(activity != null) {
            ClubContext clubContext = ((ClubApplication)activity.getApplication()).getContext();
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerAction(serverActionLabels, clubContext.getCurrentIdClub(), "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    // The raw type is only used to read status, data and message. The full
                    // original string, not the parsed object, is what gets stored.
                    ClubServerResponse response = mMapper.readValue(data, new TypeReference<ClubServerResponse>(){});
                    // The ServerDataException thrown here is caught by the generic clause below
                    // and only logged.
                    if(response.status && response.data != null) {
                        // Almacenar los labels
                        LabelManager.getInstance().saveFile(activity, data);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                // Parse errors are logged and then ignored, and any label file saved earlier is
                // left unchanged.
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {

            }
            catch(Exception ex)
            {
                // This also catches the ServerDataException from a negative status, so a failed
                // lookup still ends with the null return.
                Log.d("EXCEPTION", ex.toString());
            }
        }
        // The result is always null, whatever the outcome, as the Javadoc states.
        return null;
    }

    //Obtener la configuracion de las preguntas frecuentes
    public ClubFaqConfig getConfigFaqs(String idMember)
            throws IOException,TimeOutException, ServerDataException {
        // Like getConfigContactRegister, this depends on gContext being set and returns null
        // otherwise.
        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication)gContext.getApplicationContext()).getContext();
            ClubServerResponse<List<ClubFaqConfig>> response;
            try {
                String token = TokenHelper.getToken(this);
                String data = proxy.getServerMemberUserAction(serverActionGetFaqConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember , "81", serverDeviceValue, clubContext.getUserType(), token );
                if(data != null && !TextUtils.isEmpty(data) && mMapper != null) {
                    response = mMapper.readValue(data, new TypeReference<ClubServerResponse<List<ClubFaqConfig>>>(){});
                    // Only the first configuration entry is used. An empty list raises
                    // ServerDataException with the server's message.
                    if(response.status && response.data != null && response.data.size() > 0) {
                        return response.data.get(0);
                    }
                    else throw new ServerDataException(response.message);
                }
            }
            catch (JsonProcessingException ex) {
                Log.d("json_Error", ex.toString());
            }
            catch (IOException ioex) {
                throw ioex;
            }
            catch (ServerDataException ex) {
                throw ex;
            }catch(Exception ex) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Fetches the FAQ categories for the current club. Returns null when there is no context, the
     * body is empty, no mapper is set, or the JSON cannot be parsed. Throws ServerDataException
     * when the server reports failure or sends no data. Network errors propagate as IOException,
     * and any other error becomes TimeOutException.
     */
    public List<ClubFaqCategory> getCategoriesFaq(String idMember) throws IOException, TimeOutException,
                                                                        ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServerMemberUserAction(serverActionCategoryFaq,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idMember,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                // An empty or null body is not treated as an error: nothing is parsed and control
                // reaches the final return null.
                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                    {
                    // Without a mapper the response is dropped and the method returns null, so the
                    // mapper must be set before calls are made.
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubFaqCategory>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubFaqCategory>>>() {});

                        // Both a false status and a successful status without data surface the
                        // server's message through ServerDataException. The message may itself be
                        // null.
                        if (resultList.status)
                        {
                            if (resultList.data != null)
                            {
                               return resultList.data;
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                // JsonProcessingException is a subclass of IOException, so this branch must stay
                // above the IOException one. Otherwise the compiler rejects it as unreachable. A
                // malformed body is only logged and the method falls through to return null.
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                // Any other failure, such as a runtime exception from the proxy or the token
                // lookup, reaches the caller as TimeOutException rather than as its real type.
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * The FAQ questions request sends two club ids: the club from the context and the idClub
     * argument. So questions can be asked for a club other than the current one. The same null,
     * empty and failure rules apply as for getCategoriesFaq.
     */
    public List<ClubFaqQuestion> getFaqQuestions(String idMember, String idClub,String idCategory) throws IOException, TimeOutException,
                                                                        ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
                String token = TokenHelper.getToken(this);

                retval = proxy.getFaqQuestion(serverActionGetQuestionsFaq,
                       context.getCurrentIdClub(),
                        idClub,
                        idMember,
                        context.getKeyParamWSUserId(),
                        idCategory,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubFaqQuestion>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubFaqQuestion>>>() {});

                        if (resultList.status)
                        {
                            if (resultList.data != null)
                            {
                                return resultList.data;
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * The member id comes from the stored member info rather than from a parameter. This assumes
     * getMemberInfo(null) returns a non-null object; a NullPointerException there occurs outside
     * the try block and is not converted to TimeOutException.
     */
    public List<ClubMovility> getMovility(String idModule) throws IOException, TimeOutException,
            ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            String idUser = context.getMemberInfo(null).idMember;


            try
            {
                String token = TokenHelper.getToken(this);
                retval = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityFields,
                        idModule,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idUser,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubMovility>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubMovility>>>() {});

                        // Unlike the FAQ methods, a successful status with null data returns null
                        // here instead of throwing. Callers must handle a null list even after a
                        // successful status.
                        if (resultList.status)
                        {
                            return resultList.data;

                        } else
                        {
                            throw new ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * Parses the response as a single MovilityConfig object, not as a list. The server is expected
     * to send an object in data for this action. As in getMovility, a successful status can still
     * return null data.
     */
    public MovilityConfig getConfigMovility(String idModule) throws IOException, TimeOutException,ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            String idUser = context.getMemberInfo(null).idMember;

            try
            {
                String token = TokenHelper.getToken(this);
                retval = proxy.getServerMemberUserActionModuleID(serverActionGetMovilityConfig,
                        idModule,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idUser,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {


                        ClubServerResponse<MovilityConfig> result =
                                mMapper.readValue(retval,
                                        new TypeReference<ClubServerResponse<MovilityConfig>>() {});

                        if (result.status)
                        {
                            return result.data;

                        } else
                        {
                            throw new ServerDataException(result.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * The two dates are forwarded to the server unchanged, in whatever format the caller provides.
     * No checking of range or order happens on this side.
     */
    public List<MovilityHistory> getMovilityHistory(String dateFrom ,String dateTo,String idModule) throws IOException, TimeOutException,ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            String idUser = context.getMemberInfo(null).idMember;


            try
            {

                String token = TokenHelper.getToken(this);
                retval = proxy.getHistoryMovility(serverActionGetMovilityHistory,
                        idModule,
                        dateFrom,
                        dateTo,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        idUser,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {


                        ClubServerResponse<List<MovilityHistory>> resultList =
                                mMapper.readValue(retval,
                                        new TypeReference<ClubServerResponse<List<MovilityHistory>>>() {
                                        });

                        if (resultList.status)
                        {
                            return resultList.data;

                        } else
                        {
                            throw new ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * The server returns the configuration as a list, and only the first element is used. An empty
     * list with a successful status is reported as ServerDataException, not as null.
     */
    public ClubAcknowledgeConfig getAcknowledge(String idMember) throws IOException, TimeOutException,
            ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServerMemberUserAction(serverGetAknowledge,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idMember,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubAcknowledgeConfig>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubAcknowledgeConfig>>>() {});

                        if (resultList.status)
                        {
                            // Size must be checked before get(0), or an empty list would throw
                            // IndexOutOfBoundsException. That exception would then be reported as
                            // TimeOutException by the generic handler.
                            if (resultList.data != null && resultList.data.size() > 0)
                            {
                                return resultList.data.get(0);
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * idType is passed through to the categories action to select which categories the server
     * returns.
     */
    public List<ClubAcknowledgeCategory> getAcknowledgeCategories(String idMember,String  idType) throws IOException, TimeOutException,
            ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {

                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServerMemberAknowledgeAction(serverGetCategoryAknowledge,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idMember,
                        idType,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubAcknowledgeCategory>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubAcknowledgeCategory>>>() {});

                        if (resultList.status)
                        {
                            if (resultList.data != null )
                            {
                                return resultList.data;
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * Like the movility calls, the member id is read from the context here and not passed by the
     * caller. The read happens inside the try block, so a failure here becomes TimeOutException.
     */
    public List<ClubAcknowledgeGroup> getAcknowledgeGroups(String idTag) throws IOException, TimeOutException,
            ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {

                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();
                String idUser = context.getMemberInfo(null).idMember;

                retval = proxy.getServerMemberUserActionTag(serverGetAknowledgeGroup,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idUser,
                        idTag,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubAcknowledgeGroup>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubAcknowledgeGroup>>>() {});

                        if (resultList.status)
                        {
                            if (resultList.data != null )
                            {
                                return resultList.data;
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * Lists acknowledgements sent by the given member. A null data field with a successful status
     * is reported as ServerDataException.
     */
    public List<ClubAcknowledgeHistory> getAcknowledgeHistory(String idMember) throws IOException, TimeOutException,
        ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {

                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServerMemberUserAction(serverActionAcknowledgeHistory,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idMember,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubAcknowledgeHistory>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubAcknowledgeHistory>>>() {});

                        if (resultList.status)
                        {
                            if (resultList.data != null )
                            {
                                return resultList.data;
                            } else
                            {
                                throw new ServerDataException(resultList.message);
                            }
                        } else
                        {
                            throw new  ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * The argument order passed to the proxy differs from this method's parameter order.
     * idSubactivity goes right after the club id, and date comes before idActivity. Keep the two
     * orders in step with the proxy's signature when editing.
     */
    public List<ClubResTurnType> getReservationsTurn(String date, String idActivity, String idUser, String idSubactivity)
            throws IOException, TimeOutException,
            ServerDataException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {

                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServerDateReservationValidateAction(serverActionGetReservationsTurnTypes,
                        currentIdClub,
                        idSubactivity,
                        context.getKeyParamWSUserId(),
                        date,
                        idActivity,
                        idUser,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),
                        token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubResTurnType>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubResTurnType>>>() {});

                        if (resultList.status)
                        {
                            // A successful status with null data returns null rather than
                            // throwing.
                            return resultList.data;

                        } else
                        {
                            throw new ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException ex)
            {
                throw ex;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }
    /**
     * Returns nothing. Callers read the result from the context after this method returns.
     */
    public void getDiagnosicHistory(String idMember) throws IOException, TimeOutException,ServerDataException
    {

        // When the data is missing, the message used is serverErrorData, which is initialised
        // empty, so the exception then carries an empty message.
        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
               String token = TokenHelper.getToken(this);
               String currentIdClub = context.getCurrentIdClub();

               retval = proxy.getServerMemberUserAction(serverActionGetDiagnosicHistory,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idMember,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),
                       token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ClubHistoryDiagnosic>> result =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ClubHistoryDiagnosic>>>() {
                                });

                        if (result.status)
                        {
                            if (result.data != null)
                            {

                                // the history is stored in the context instead of being returned
                                context.writeDiagnosic(result.data);

                            } else
                            {
                                throw new ServerDataException(serverErrorData);
                            }

                        } else
                        {
                            throw new ServerDataException(result.message);
                        }
                    }
                }
            } catch (JsonProcessingException ex)
            {

            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException e)
            {
                throw e;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

    }

    /**
     * Returns the first configuration entry from the list. The local variable stays null, so every
     * path that does not return from inside the try block returns null.
     */
    public PayPaGoConfig getPGConfig() throws IOException, TimeOutException,ServerDataException
    {
        PayPaGoConfig payPaGoConfig = null;

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                // This action is sent without a user key or member id; only the club, device, user
                // type and token identify the request.
                retval = proxy.getServerAction(serverActionGetPaGoConfig,
                        currentIdClub,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<PayPaGoConfig>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<PayPaGoConfig>>>() {
                                });

                        if (resultList.status)
                        {
                            // An empty list counts as missing data and raises ServerDataException
                            // with the empty serverErrorData message.
                            if (resultList.data != null && resultList.data.size() != 0)
                            {
                                return  resultList.data.get(0);

                            } else
                            {
                                throw new ServerDataException(serverErrorData);
                            }
                        } else
                        {
                            throw new ServerDataException(resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {

            } catch (IOException e)
            {
                throw e;
            }
            catch (ServerDataException e)
            {
                throw e;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return payPaGoConfig;
    }

    /**
     * The server's status flag is never checked here. Any response with at least one element
     * returns that element. Otherwise, including on a failure status, the method returns null.
     */
    public PasalapaginaInfo getPasalapaginaInfo(String idPasalapagina) throws IOException, TimeOutException
    {

        String retval = null;
        if (gContext != null)
        {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try
            {
                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                // idPasalapagina is sent in the position the other calls use for the member id.
                retval = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idPasalapagina,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),token);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<PasalapaginaInfo>> result =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<PasalapaginaInfo>>>() {
                                });

                        if (result.data != null && result.data.size() > 0)
                        {
                            return result.data.get(0);
                        }
                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException e)
            {
                throw e;
            }
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return null;
    }

    /**
     * The proxy takes these values in its own order, with the token, user key and user id last.
     * That order must match the proxy signature rather than this method's parameter order.
     */
    public List<ServiceCharacteristics> getCharacteristicsServiceReservation(String idActivity, String idService,
                                                                         String idTurn, String idUser, String idSubactivity,String date)
            throws IOException, TimeOutException,
            ServerDataException {

        String retval = null;
        if (gContext != null) {
            ClubApplication clubApplication = (ClubApplication) gContext.getApplicationContext();
            ClubContext context = clubApplication.getContext();
            try {
                String token = TokenHelper.getToken(this);
                String currentIdClub = context.getCurrentIdClub();

                retval = proxy.getServiceElementAction(servergetActionServicesReservation,
                        currentIdClub,
                        idSubactivity,
                        idActivity,
                        idService,
                        idTurn,
                        date,
                        "81",
                        serverDeviceValue,
                        context.getUserType(),
                        token,
                        context.getKeyParamWSUserId(),
                        idUser);

                if (retval == null || TextUtils.isEmpty(retval))
                {

                } else
                {
                    if (mMapper != null)
                    {

                        ClubServerResponse<List<ServiceCharacteristics>> resultList =
                                mMapper.readValue(retval, new TypeReference<ClubServerResponse<List<ServiceCharacteristics>>>() {});

                        if (resultList.status)
                        {
                            if (resultList.data != null )
                            {
                                return resultList.data;
                            } else
                            {
                                // serverErrorResponse is empty by default, so the message starts
                                // with a space, for example " message". If the server's message is
                                // null, the result is " null".
                                throw new ServerDataException(serverErrorResponse + " " + resultList.message);
                            }
                        } else
                        {
                            throw  new  ServerDataException(serverErrorResponse + " " + resultList.message);
                        }

                    }
                }
            } catch (JsonProcessingException ex)
            {
                Log.d("json_Error", ex.toString());
            } catch (IOException|ServerDataException e)
            {
                throw e;
            }
            catch (Exception ex)
            {
                // Anything not caught above, including runtime exceptions while mapping the
                // response, is reported as a timeout.
                throw new TimeOutException();
            }
        }

        return null;
    }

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
            // This action goes through getServerAction without the member id; only club,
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
    public List<ClubCandidate> getCandidates(String idMember)throws IOException, TimeOutException, ServerDataException{
        List<ClubCandidate> candidates = null;

        if(gContext == null)
            return candidates;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response =  proxy.getServerMemberUserAction(serverActionGetCandidates, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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

    public void getContactsRegisterHistory(String idMember)throws IOException, TimeOutException, ServerDataException{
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
                    idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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

    public ClubVaccineConfiguration getConfigVaccine(String idMember)throws IOException, TimeOutException, ServerDataException{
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
                    idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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

    public ClubVaccineUserInformation getInfoUserVaccine(String idMember)throws IOException, TimeOutException, ServerDataException{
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
                    idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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

    public ClubLaborMyPermissions getLaborMyPermissions(String idMember)throws IOException, TimeOutException, ServerDataException{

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
                    idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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

    public DeliveryMenConfiguration getDeliveryMenConfiguration(String idMember)throws IOException, TimeOutException, ServerDataException{
        DeliveryMenConfiguration cfg = null;

        if(gContext == null)
            return cfg;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserAction(serverActionGetConfigDeliveryMen, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), idMember, "81", serverDeviceValue, ctx.getUserType(), token);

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
     * The action name comes from the caller instead of a field, so this method serves
     * whatever action the caller chooses. As in getVaccineBrands, an empty list comes back as
     * null.
     */
    public List<DeliveryMen> getDeliveryMenList(String serverAction, String tableName, String flt)throws IOException, TimeOutException, ServerDataException{
        List<DeliveryMen> result = null;

        if(gContext == null)
            return result;

        //Obtiene el contexto de la aplicación que un mantiene información Global
        ClubApplication app = (ClubApplication) gContext.getApplicationContext();
        ClubContext ctx = app.getContext();

        try {
            String token = TokenHelper.getToken(this);
            String response = proxy.getServerMemberUserActionTag(serverAction, ctx.getCurrentIdClub(), ctx.getKeyParamWSUserId(), tableName, flt, "81", serverDeviceValue, ctx.getUserType(), token);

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
            // Both the service token and the session token are sent. The server can check either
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

    /**
     * Sends the security-movility form action to the given url for the current club and member. A
     * reply with status false becomes a ServerDataException carrying the server message. The
     * method returns null when gContext is null, when the reply is empty, when mMapper is null,
     * when data is null or when the reply does not parse.
     */
    public ClubSecurityMovilityFormsResponse getSecurityVialForms(String url) throws IOException, TimeOutException,
            ServerDataException {
        if (gContext != null) {
            // The application context is cast to ClubApplication, so gContext must belong to that
            // application or this line throws ClassCastException. It sits outside the try block,
            // so that exception is not turned into TimeOutException.
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            // getMemberInfo is called with null, and idMember is read from its result directly. A
            // missing member fails here, before any request is sent and outside the try block.
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                // The token is fetched again for each call and passed as the last header-style
                // argument. Any failure here is reported as TimeOutException.
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getFormCarSecurityMovility(serverActionGetSecurityMovility,
                        url, context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                // The null check comes first only for readability, since TextUtils.isEmpty is
                // already true for null. The reply is only parsed when mMapper has been set.
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubSecurityMovilityFormsResponse> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<ClubSecurityMovilityFormsResponse>>() {
                            });
                    // A successful status with null data is not treated as an error here; it falls
                    // through to return null.
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException s) {
                throw s;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;
    }

    /**
     * Gets the member's security-movility history as a list. Null results and exceptions follow
     * the same rules as getSecurityVialForms.
     */
    public List<ClubSecurityHistory> getSecurityHistory() throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetSecurityMovilityHistory,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubSecurityHistory>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ClubSecurityHistory>>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException s) {
                throw s;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }


    /**
     * The server sends the configuration as a list, and only its first element is returned. An
     * empty or null list returns null, not an exception.
     */
    public ClubFedegolfConfiguration getConfigFedegolf() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetConfigFedegolf,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubFedegolfConfiguration>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ClubFedegolfConfiguration>>>() {
                            });

                    if (serverRet.status) {
                        // The size check keeps get(0) from throwing IndexOutOfBoundsException on
                        // an empty list, which the generic clause below would otherwise report as
                        // TimeOutException.
                        if (serverRet.data != null && serverRet.data.size() > 0) {
                            return serverRet.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException r) {
                throw r;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Like getConfigFedegolf, this reads a list and returns only the first configuration. It
     * returns null when the list is empty.
     */
    public ClubTicketsReservationsConfig getConfigServicesTickets() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetConfigServicesTickets,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubTicketsReservationsConfig>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ClubTicketsReservationsConfig>>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null && serverRet.data.size() > 0) {
                            return serverRet.data.get(0);
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException i) {
                throw i;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the ticket services list as sent. An empty list is returned as it is, while null
     * data gives null.
     */
    public List<ClubServiceTicket> getServicesTickets() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetServicesTickets,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<List<ClubServiceTicket>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ClubServiceTicket>>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException l) {
                throw l;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Returns the member's ticket purchases for the account statement. Null results follow the
     * same rules as the other list reads.
     */
    public List<ClubServiceBuyTicket> getServicesTicketsStateAccount() throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetStateAccountTickets,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ClubServiceBuyTicket>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ClubServiceBuyTicket>>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException io) {
                throw io;
            } catch (ServerDataException x) {
                throw x;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Unlike the other methods, this one returns the raw ClubServerResponse whatever its status,
     * so the caller must check status and message itself. It declares no ServerDataException, and
     * the raw TypeReference leaves data untyped.
     */
    public ClubServerResponse validateTicketBuy(String idContract) throws IOException, TimeOutException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.validateTicketBuy(serverActionValidateTicketBuy,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        idContract,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    // No status check is made here. A reply with status false is still returned
                    // normally.
                    ClubServerResponse serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse>() {
                            });
                    return serverRet;

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException i) {
                throw i;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * No member id is read here. The caller's userData and counterClubCode are sent as they are,
     * and the parameter order must match the proxy method's signature, not the order of this
     * method's own parameters.
     */
    public List<ServiceCaddie> getCadiesServiceReservation(String date, String schedule, String combination,
                                                           String holes, String idCounter, String userData,
                                                           String idState, String counterClubCode) throws IOException,
            TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getCaddieServiceAction(servergetActionCaddiesReservation,
                        context.getCurrentIdClub(),
                        counterClubCode,
                        date,
                        schedule,
                        combination,
                        holes,
                        idCounter,
                        userData,
                        "81",
                        serverDeviceValue, context.getUserType(), token,
                        context.getKeyParamWSUserId(),
                        idState);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ServiceCaddie>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ServiceCaddie>>>() {
                            });
                    // Here null data is an error as well, unlike most methods in this class. Both
                    // branches put serverErrorResponse in front of the server message, separated
                    // by a space. With the field's initial empty value the message starts with a
                    // single space.
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        } else {
                            throw new ServerDataException(serverErrorResponse + " " + serverRet.message);
                        }
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + serverRet.message);
                    }

                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException i) {
                throw i;
            } catch (ServerDataException s) {
                throw s;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The proxy receives idCounter before date and schedule, and counterClubCode last, which is a
     * different order from this method's parameters. Keep the call aligned with the proxy
     * signature when editing either one.
     */
    public List<ServiceCategoryCaddie> getCategoriesCadies(String date, String schedule, String counterClubCode,
                                                           String idCounter) throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getCategoryCaddieServiceAction(servergetActionCategoryCaddiesReservation,
                        context.getCurrentIdClub(),
                        idCounter,
                        date,
                        schedule,
                        "81",
                        serverDeviceValue, context.getUserType(), token,
                        context.getKeyParamWSUserId(),
                        counterClubCode);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<ServiceCategoryCaddie>> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<List<ServiceCategoryCaddie>>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException i) {
                throw i;
            } catch (ServerDataException s) {
                throw s;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * The caller supplies the action; type is sent after the member id. Null data becomes a
     * ServerDataException with serverErrorData as its message, which is empty unless that field is
     * set elsewhere.
     */
    public List<BagHistory> getBagHistory(String serverAction, String type) throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerDateMemberAction(serverAction,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID, type,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                // This is the only reply check without an explicit null test. TextUtils.isEmpty
                // covers null, so the behaviour is the same as in the other methods.
                if (!TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<List<BagHistory>> serverRet =
                            mMapper.readValue(response, new
                                    TypeReference<ClubServerResponse<List<BagHistory>>>() {
                                    });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        } else {
                            throw new ServerDataException(serverErrorData);
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {

            } catch (IOException x) {
                throw x;
            } catch (ServerDataException s) {
                throw s;
            } catch (Exception e) {
                throw new TimeOutException();
            }

        }
        return null;

    }

    /**
     * Gets the labour check-in configuration as a single object, not a list. The null rules are
     * the same as in the other single-object reads.
     */
    public ClubCheckingLaborConfig getCheckingLaborConfig() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetConfigCheckinLabor,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {
                    ClubServerResponse<ClubCheckingLaborConfig> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<ClubCheckingLaborConfig>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException i) {
                throw i;
            } catch (ServerDataException r) {
                throw r;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the current member's own labour check-in record. The null and exception rules are the
     * same as in getCheckingLaborConfig.
     */
    public ClubCheckingMember getCheckingLaborUser() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetMyCheckingLabor,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {


                    ClubServerResponse<ClubCheckingMember> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<ClubCheckingMember>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException p) {
                throw p;
            } catch (ServerDataException q) {
                throw q;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Gets the PQR configuration as a single object. It returns null when the data is missing, and
     * a false status becomes a ServerDataException.
     */
    public ClubPQRConfig getPQRConfig() throws IOException, TimeOutException, ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionGetConfigPQR,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<ClubPQRConfig> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<ClubPQRConfig>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException l) {
                throw l;
            } catch (ServerDataException g) {
                throw g;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;
    }

    /**
     * Asks the server whether the member has filled in the diagnosis, and returns its validation
     * object. A false status becomes a ServerDataException, not a negative result, so callers must
     * handle both outcomes.
     */
    public ClubDiagnosicValidation validateUserFillDiagnosic() throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerMemberUserAction(serverActionValidateFillDiagnosic,
                        context.getCurrentIdClub(),
                        context.getKeyParamWSUserId(),
                        userWSID,
                        "81",
                        serverDeviceValue, context.getUserType(), token);
                if (response != null && !TextUtils.isEmpty(response) && mMapper != null) {

                    ClubServerResponse<ClubDiagnosicValidation> serverRet = mMapper.readValue(response, new
                            TypeReference<ClubServerResponse<ClubDiagnosicValidation>>() {
                            });
                    if (serverRet.status) {
                        if (serverRet.data != null) {
                            return serverRet.data;
                        }
                    } else {
                        throw new ServerDataException(serverRet.message);
                    }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException m) {
                throw m;
            } catch (ServerDataException p) {
                throw p;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return null;

    }

    // get directory configurations
    public ClubContactsConfig getConfigDirectory(String serverAction, String moduleId) throws IOException, TimeOutException, ServerDataException {
        ClubContactsConfig clubContactsConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            // This lookup sits outside the try, so a failure here is not turned into
            // TimeOutException and reaches the caller as it is.
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                // Both are passed through unchanged, and "81" and serverDeviceValue go into
                // every request of this client.
                String json = proxy.getServerMemberUserActionModuleID(serverAction, moduleId, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                // An empty or null body, or a missing mapper, skips parsing and leaves the result
                // null without raising anything.
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubContactsConfig>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubContactsConfig>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    // Only the first entry is kept. An empty or missing list gives null rather
                    // than an error.
                    if ((null != response.data) && (response.data.size() > 0)) {
                            clubContactsConfig = response.data.get(0);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        // This stays null when the context is missing, when the body is empty or unparsable, or
        // when the server sent no entries. Callers must treat null as "nothing to show", not as an
        // error.
        return clubContactsConfig;
    }

    // get gallery configurations
    public GalleryConfig getConfigGallery(String uri_client, String uri_employee) throws IOException, TimeOutException, ServerDataException {
        GalleryConfig galleryConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                // The comparison ignores case, so "empleado" also selects the employee URI. Any
                // other type, even an unknown one, falls back to the client URI.
                String uri = clubContext.getUserType().equalsIgnoreCase("Empleado")? uri_employee:uri_client;
                String json = proxy.getServerMemberUserAction( uri, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<GalleryConfig>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<GalleryConfig>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if ((null != response.data) && (response.data.size() > 0)) {
                        galleryConfig = response.data.get(0);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                 throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return galleryConfig;
    }

    // get memeber reservation configurations
    public ClubReservationConfig getReservationConfig() throws IOException, TimeOutException, ServerDataException {
        ClubReservationConfig reservationConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetReservationConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubReservationConfig>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubReservationConfig>>>() {});
                    // A successful status with no entries is still reported as a
                    // ServerDataException carrying the server message, so callers never get an
                    // empty config from a parsed answer.
                    if(!response.status || null == response.data || response.data.size() <= 0){
                        throw new ServerDataException(response.message);
                    }
                    reservationConfig = response.data.get(0);
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException | ServerDataException ioe) {
                throw ioe;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return reservationConfig;
    }

    // get categories (sections) for the member reservations
    public List<ClubSection> getSectionsReservations() throws IOException, TimeOutException, ServerDataException {
        List<ClubSection> sectionsReservationList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetReservationsCategories, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubSection>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubSection>>>() {});
                    if(response.status){
                        sectionsReservationList = response.data;
                    } else {
                        // The message is prefixed with serverErrorResponse and a space. Callers
                        // that show it to users get that prefix too.
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return sectionsReservationList;
    }

    // get clubs association for the member reservations
    public List<ClubAssociatedReservation> getClubesAssociatedReservations() throws IOException, TimeOutException, ServerDataException {
        List<ClubAssociatedReservation> clubesList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetClubesAsociatedReservations, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubAssociatedReservation>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubAssociatedReservation>>>() {});
                    if(response.status){
                        clubesList = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                 throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return clubesList;
    }

    /**
     * The action name comes from the caller, so the same call serves any filter endpoint whose
     * data parses as ClubGeneralFilter.
     */
    public List<ClubGeneralFilter> getFilter(String serverAction) throws IOException, TimeOutException, ServerDataException {
        List<ClubGeneralFilter> dataList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubGeneralFilter>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubGeneralFilter>>>() {});
                    if(response.status){
                        dataList = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return dataList;
    }

    // get exchanges configurations
    public ClubExchangesConfig getExchangesConfig(String serverAction) throws IOException, TimeOutException, ServerDataException {
        ClubExchangesConfig exchangeConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubExchangesConfig>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubExchangesConfig>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if ((null != response.data) && (response.data.size() > 0)) {
                        exchangeConfig = response.data.get(0);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return exchangeConfig;
    }

    // get the countries for the club exchanges
    public List<ClubExchangeCountry> getCountriesClubExchanges(String serverAction, String country, String city) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCountry> countriesList = null;
        // A null city is folded into the empty string, so the branch below only has to test for
        // emptiness.
        city = (null == city)?"":city;
        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            try {
                String authToken = TokenHelper.getToken(this);
                String json;
                // With no city, the country-only request is used. With a city, the cities endpoint
                // also receives it.
                if (TextUtils.isEmpty(city)) {
                    json = proxy.getServerMemberAction(serverAction, clubContext.getCurrentIdClub(), country, "81", serverDeviceValue, clubContext.getUserType(), authToken);
                } else {
                    json = proxy.getServerExchangesCitiesAction(serverAction, clubContext.getCurrentIdClub(), country, city, "81", serverDeviceValue, clubContext.getUserType(), authToken);
                }
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubExchangeCountry>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubExchangeCountry>>>() {});
                    if(response.status){
                        countriesList = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return countriesList;
    }

    // get the cities for the club exchanges
    public List<ClubExchangeCity> getCitiesClubExchanges(String serverAction, String country, String city) throws IOException, TimeOutException, ServerDataException {
        List<ClubExchangeCity> citiesList = null;
        city = (null == city)?"":city;
        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            try {
                String authToken = TokenHelper.getToken(this);
                String json;
                if (TextUtils.isEmpty(city)) {
                    json = proxy.getServerMemberAction(serverAction, clubContext.getCurrentIdClub(), country, "81", serverDeviceValue, clubContext.getUserType(), authToken);
                } else {
                    json = proxy.getServerExchangesCitiesAction(serverAction, clubContext.getCurrentIdClub(), country, city, "81", serverDeviceValue, clubContext.getUserType(), authToken);
                }
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubExchangeCity>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubExchangeCity>>>() {});
                    if(response.status){
                        citiesList = response.data;
                    } else {
                        throw new ServerDataException(serverErrorResponse + " " + response.message);
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException ioe) {
                 throw ioe;
            } catch (ServerDataException se) {
                throw se;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }
        return citiesList;
    }

    // get member request caddies configurations
    public CaddiesRequestConfig getCaddiesConfig() throws IOException, TimeOutException, ServerDataException {
        CaddiesRequestConfig caddiesRequestConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetConfigRequestCaddies, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    // The data here is a single object, not a list, so the JSON must carry an
                    // object under data or parsing fails and null is returned.
                    ClubServerResponse<CaddiesRequestConfig> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<CaddiesRequestConfig>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if (null != response.data) {
                        caddiesRequestConfig = response.data;
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException | ServerDataException ioe) {
                 throw ioe;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return caddiesRequestConfig;
    }

    // get clubes for the caddies request
    public List<CaddiesRequestClubes> getClubesCaddies() throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestClubes> dataList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String serverAction = serverActionGetClubesRequestCaddies;
                // Employees are sent to the agenda endpoint, and everyone else to the regular
                // clubs endpoint. The check ignores case.
                if (clubContext.getUserType().equalsIgnoreCase("Empleado")) serverAction = serverActionGetEmployeeClubesRequestCaddies;
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<CaddiesRequestClubes>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<CaddiesRequestClubes>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if (null != response.data) {
                            dataList = response.data;
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException | ServerDataException ioe) {
                throw ioe;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return dataList;
    }

    // get the services for the caddies request
    public List<CaddiesRequestServices> getServicesCaddies(String club) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestServices> dataList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServiceCaddie(serverActionGetServicesRequestCaddies, clubContext.getCurrentIdClub(), club, clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<CaddiesRequestServices>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<CaddiesRequestServices>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if (null != response.data) {
                        dataList = response.data;
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException | ServerDataException ioe) {
                throw ioe;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return dataList;
    }

    // get dates for the caddies request
    public List<CaddiesRequestDates> getDatesCaddies(String service, String club) throws IOException, TimeOutException, ServerDataException {
        List<CaddiesRequestDates> dataList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String idMember =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getDatesCaddie(serverActionGetDatesRequestCaddies, clubContext.getCurrentIdClub(), service, club, clubContext.getKeyParamWSUserId(), idMember,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<CaddiesRequestDates>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<CaddiesRequestDates>>>() {});
                    if(!response.status){
                        throw new ServerDataException(response.message);
                    }
                    if (null != response.data) {
                        dataList = response.data;
                    }
                }
            } catch(JsonProcessingException e2) {
                Log.d("json_Error", e2.toString());
            } catch (IOException | ServerDataException ioe) {
                throw ioe;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return dataList;
    }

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
    public BenefitConfiguration getConfigBenefit(String moduleId, String action, String idMember) throws IOException, TimeOutException, ServerDataException {
        // Stays null unless the server reports success with non-null data.
        BenefitConfiguration benefitConfiguration = null;

        if(gContext != null) {
            ClubContext clubContext = ((ClubApplication) gContext.getApplicationContext()).getContext();

            try {
                String conectToken = TokenHelper.getToken(this);
                String strResponse = proxy.getServerUserActionModuleID(
                        action,
                        moduleId,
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

                    // Null data or an empty list falls through to the null return. A null first
                    // entry throws ServerDataException.
                    if(serverResponse.data != null && !serverResponse.data.isEmpty()) {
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

    //region Pay Billing
    public ClubServerResponse<PayBillingRes> sendBillingPay(MultiValueMap args)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        String payload = null;
        try {
            if (gContext != null) {
                // putAll adds the general user parameters into the caller's own map, so the
                // caller's args object holds them after this call returns.
                args.putAll(getPostGeneralUserParams());
                payload = proxy.setServerPost(args);
                if (!TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PayBillingRes> response=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PayBillingRes>>(){});
                    // Only a true status counts as success; the server's message is then not
                    // surfaced to the caller.
                    if(response.status){
                        return response;
                    }else {
                        // The message is serverErrorResponse, a space, then the server message, so
                        // it starts with a space while serverErrorResponse is empty.
                        throw new ServerDataException(serverErrorResponse + " " + response.message); }
                }else {
                    return null;
                }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }

    /**
     * Returns only the data part of a successful response; a false status throws
     * ServerDataException carrying the bare server message with no prefix.
     */
    public ClubBillingDetailPay getBillingDetailItems(String idInvoice, String date1, String date2)
            throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            // ctxA and memberId are read before the try block, so a failure here is not converted
            // into TimeOutException and reaches the caller as thrown.
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String memberId = ctxA.getMemberInfo(null).idMember;
            String Action = "getdetallefacturadetallado";
            String payload = null;
            try {
                // The app version is passed to the proxy as the string "81", like every other GET
                // call in this class.
                String appVersion = "81";
                String token=TokenHelper.getToken(this);
                payload= proxy.getBillingDetailItems(Action, date1, date2, idInvoice, ctxA.getCurrentIdClub(),
                        ctxA.getKeyParamWSUserId(),memberId,appVersion,serverDeviceValue,ctxA.getUserType(),token);
                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ClubBillingDetailPay> response= mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ClubBillingDetailPay>>(){});
                    if(response.status){
                        return response.data;
                    }else {
                        throw new ServerDataException(response.message); }
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {

                throw new TimeOutException();
            }

        }
        return null;
    }
    //endregion

    //region guest pay
    public ClubServerResponse<PayResponse> setGuestPay(MultiValueMap args)
            throws IOException, TimeOutException, ServerDataException {
        String payload = null;
        try {
            // Uses the general parameters rather than the general user parameters that
            // sendBillingPay adds.
            args.putAll(getPostGeneralParams());
            payload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(payload) && mMapper != null) {
                ClubServerResponse<PayResponse> response=mMapper.readValue(
                        payload,new TypeReference<ClubServerResponse<PayResponse>>(){});
                if(response.status){
                    return response;
                }else {
                    throw new ServerDataException(serverErrorResponse + " " + response.message); }
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (ServerDataException e) {
            throw e;
        } catch (Exception e) {
            throw new TimeOutException();
        }

        return null;
    }

    /**
     * Returns the parsed response whatever its status, so the caller must check status itself; no
     * ServerDataException is raised from the response.
     */
    public ClubServerResponse validatePayGuest(MultiValueMap args) throws IOException, TimeOutException, ServerDataException {
        String payload = null;
        try {
            args.putAll(getPostGeneralParams());
            payload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(payload) && mMapper != null) {
                ClubServerResponse m=mMapper.readValue(
                        payload,new TypeReference<ClubServerResponse>(){});
                return m;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }
    //endregion

    //region Reservation Event
    public ReservationDetailEvent getReservationEventDetail(String idEvent, String idReservationChild) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String Action = "getinformaciondetalleservicio";
            String payload = null;
            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                // The argument order differs between proxy methods; the club id, token and member
                // id must keep these positions for this call.
                payload= proxy.getReservationEventDetail(Action,ctxA.getCurrentIdClub(),idReservationChild,idEvent,
                        appVersion,serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),ctxA.getMemberInfo(null).idMember);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ReservationDetailEvent> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ReservationDetailEvent>>(){});
                    if(r.status){
                        if(r.data == null){
                            throw new ServerDataException( serverErrorResponse + " " + r.message);
                        }
                        return r.data;
                    }else {
                        throw new ServerDataException(serverErrorResponse + " " + r.message); }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * Same contract as getReservationEventDetail: success without data throws rather than
     * returning null.
     */
    public PartnersInfo getPartnersInfoServiceReservation(String idMember, String idService, String idElement, String idPartner, String mDate, String mReservationTime)
            throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String Action = "getinfohabilitarsolicitudpartner";
            String payload = null;
            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                // idMember comes from the caller here, not from the member stored in ClubContext.
                payload= proxy.getServiceElementAction(Action,ctxA.getCurrentIdClub(),
                        mDate,idMember,idService,idElement,mReservationTime,
                        appVersion,serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),idPartner);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PartnersInfo> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PartnersInfo>>(){});
                    if(r.status){
                        if(r.data == null){
                            throw new ServerDataException( serverErrorResponse + " " + r.message);
                        }
                        return r.data;
                    }else {
                        throw new ServerDataException(serverErrorResponse + " " + r.message); }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * Success without data throws ServerDataException, so null is returned only for an empty
     * payload, a parse failure or a null gContext.
     */
    public PartnersReservationInfo getPartnersInfoReservation(String idService, String idReservationChild
            , String idPartner, String idMember) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String Action = "getinfoelementoreservadosolicitudpartner";
            String payload = null;

            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                payload= proxy.getReservationPartnerInfo(Action,ctxA.getCurrentIdClub(),idMember,idService,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),idPartner,idReservationChild);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PartnersReservationInfo> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PartnersReservationInfo>>(){});
                    if(r.status){
                        if(r.data == null){
                            throw new ServerDataException( serverErrorResponse + " " + r.message);
                        }
                        return r.data;
                    }else {
                        throw new ServerDataException(serverErrorResponse + " " + r.message); }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * A true status may still return null data, since no data check is made here.
     */
    public List<PartnersReservationMember> getMyPartnerReservationApplications() throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String Action = "getpostulacionesreservasocio";
            String payload = null;
            // Read outside the try block, so a failure getting member info is not wrapped as
            // TimeOutException.
            String memberId = ctxA.getMemberInfo(null).idMember;
            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                payload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<List<PartnersReservationMember>> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<List<PartnersReservationMember>>>(){});
                    if(r.status){

                        return r.data;
                    }else {
                        throw new ServerDataException(serverErrorResponse + " " + r.message); }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * Like getMyPartnerReservationApplications, a successful response with no data returns null.
     */
    public PartnersMyReservationRequest getMyReservationPartnerRequest(String idReservation) throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String Action = "getsolicitudespartnerreservasocio";
            String payload = null;
            String memberId = ctxA.getMemberInfo(null).idMember;
            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                payload= proxy.getReservationUserAction(Action,idReservation,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PartnersMyReservationRequest> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PartnersMyReservationRequest>>(){});
                    if(r.status){

                        return r.data;
                    }else {
                        throw new ServerDataException(serverErrorResponse + " " + r.message); }
                }

            } catch (JsonProcessingException e) {

                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {
                throw new TimeOutException();
            }
        }

        return null;
    }
    //endregion

    //region Pay Event
    public ClubServerResponse<PayEventLaterReservation> getDataPayEvent(String idEvent, String idInvoice, String invoiceNumber)
            throws IOException, TimeOutException, ServerDataException {
        if (gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String memberId = ctxA.getMemberInfo(null).idMember;
            String payload = null;

            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                // The invoice id comes first and the event id second, the reverse of this method's
                // parameter order.
                payload= proxy.getEventPayParams(idInvoice,idEvent,invoiceNumber, ctxA.getCurrentIdClub(), ctxA.getKeyParamWSUserId(),
                        memberId,appVersion,serverDeviceValue,ctxA.getUserType(),token);
                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PayEventLaterReservation> response=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PayEventLaterReservation>>(){});

                    return  response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {

                throw new TimeOutException();
            }
        }

        return null;
    }
    //endregion

    //region Acces Config
    public ClubAccessConfiguration getConfigAccess() throws IOException, TimeOutException, ServerDataException {
        if(gContext != null){
            ClubContext ctxA = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String payload = null;
            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);
                // The action name comes from the serverActionGetConfigAccess field rather than a
                // local string.
                payload= proxy.getServerAction(serverActionGetConfigAccess,ctxA.getCurrentIdClub(),appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);
                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ClubAccessConfiguration> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ClubAccessConfiguration>>(){});
                    if(r.status){
                        if(r.data == null)
                            return null;
                        return r.data;
                    }else {
                        // Thrown with the bare server message, without the serverErrorResponse
                        // prefix.
                        throw new ServerDataException(r.message); }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return null;
    }
    //endregion

    //region Action selfloops
    public ClubServerResponse<ClubResSelfloopVerification> verifySelfLoops(String idUser, String idReservation, String date, String hour)
            throws IOException, TimeOutException, ServerDataException {
        if(gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String action = "verificainformacionselfloops";
            String memberId = ctxA.getMemberInfo(null).idMember;
            String payload = null;

            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                // idUser, not the stored member id, is sent as the user for this request.
                payload= proxy.getActionSelfLoopsReservation(action,ctxA.getCurrentIdClub(),idReservation, idUser,hour,date,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ClubResSelfloopVerification> response=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ClubResSelfloopVerification>>(){});
                    return response;
                }
            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
     * Returns data without checking status, so a failed response can yield null or partial data
     * instead of an exception.
     */
    public ClubInfoSelfloop getSelfLoopData(String idUser, String idReservation, String date, String hour)
            throws IOException, TimeOutException, ServerDataException {
        if(gContext != null){
            ClubContext ctxA = ((ClubApplication)gContext.getApplicationContext()).getContext();
            String action = "getinformacionselfloops";
            String memberId = ctxA.getMemberInfo(null).idMember;
            String payload = null;

            try {
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                // Same proxy call as verifySelfLoops; only the action name differs.
                payload= proxy.getActionSelfLoopsReservation(action,ctxA.getCurrentIdClub(),idReservation, idUser,hour,date,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ClubInfoSelfloop> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ClubInfoSelfloop>>(){});
                    return r.data;
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return null;
    }
    //endregion

    //region Edit Profile
    public ClubEditProfileValidation validateUserEditProfile() throws IOException, TimeOutException, ServerDataException {
        String Action = "validareditarperfilusuario";
        String payload = null;
        if (gContext != null) {
            try {
                // Unlike the other member calls, the context lookup sits inside the try block, so
                // a failure here becomes TimeOutException.
                ClubApplication currentContext = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext ctxA = currentContext.getContext();
                String memberId = ctxA.getMemberInfo(null).idMember;
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                payload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<ClubEditProfileValidation> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<ClubEditProfileValidation>>(){});
                    if(r.status){

                        return r.data;
                    }else {
                        throw new ClubServiceClient.ServerDataException(r.message); }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
                throw e;
            } catch (ServerDataException e) {
                throw e;
            } catch (Exception e) {

                throw new TimeOutException();
            }
        }
        return null;
    }
    //endregion

    //region Pay Digital Wallet
    public ClubServerResponse validatePayDigitalWallet(MultiValueMap args)
            throws IOException, TimeOutException, ServerDataException {
        String payload = null;
        try {
            // Adds the general parameters into the caller's map before posting.
            args.putAll(getPostGeneralParams());
            payload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(payload) && mMapper != null) {
                ClubServerResponse m=mMapper.readValue(
                        payload,new TypeReference<ClubServerResponse>(){});
                return m;
            }
        } catch (JsonProcessingException e) {
            Log.d("json_Error", e.toString());
        } catch (Exception e) {
            throw new TimeOutException();
        }
        return null;
    }
    //endregion

    //region Pay Digital Wallet
    public PayCodes getListCodesForPay() throws IOException, TimeOutException, ServerDataException {
        String Action = "getcodigosredenciondisponibles";
        String payload = null;
        if (gContext != null) {
            try {
                // The context lookup is inside the try block, so its failures are reported as
                // TimeOutException.
                ClubApplication currentContext = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext ctxA = currentContext.getContext();
                String memberId = ctxA.getMemberInfo(null).idMember;
                String appVersion = "81";
                String token=TokenHelper.getToken(this);

                payload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,appVersion,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (payload != null && !TextUtils.isEmpty(payload) && mMapper != null) {
                    ClubServerResponse<PayCodes> r=mMapper.readValue(
                            payload,new TypeReference<ClubServerResponse<PayCodes>>(){});
                    if(r.status){
                        if(r.data == null)
                            return null;
                        return r.data;
                    }else {
                        throw new ClubServiceClient.ServerDataException(r.message); }
                }

            } catch (JsonProcessingException e) {
                Log.d("json_Error", e.toString());
            } catch (IOException e) {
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
