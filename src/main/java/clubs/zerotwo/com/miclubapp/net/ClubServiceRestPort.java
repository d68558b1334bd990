/*
 * Each method fills its template's placeholders from the @Path parameters with the same names,
 * appends the result to the root URL and returns the response body as a String, leaving all
 * parsing to the caller. Because binding goes by name, a parameter's place in the Java signature
 * need not match its place in the query. Every GET also sends AppVersion, Dispositivo, TipoApp and
 * TokenID, filled from appVersion, device, userType and token (token2 in two payment calls). The
 * @Rest annotation sets no root URL, so setRootUrl from RestClientRootUrl must supply one before
 * any call.
 */
package clubs.zerotwo.com.miclubapp.net;

import org.androidannotations.rest.spring.annotations.Body;
import org.androidannotations.rest.spring.annotations.Get;
import org.androidannotations.rest.spring.annotations.Path;
import org.androidannotations.rest.spring.annotations.Post;
import org.androidannotations.rest.spring.annotations.Rest;
import org.androidannotations.rest.spring.api.RestClientRootUrl;
import org.androidannotations.rest.spring.api.RestClientSupport;
import org.springframework.http.converter.FormHttpMessageConverter;
import org.springframework.http.converter.StringHttpMessageConverter;
import org.springframework.util.MultiValueMap;

/**
 * The club server's web service: one URL, the root URL, that takes every call as a GET query or a
 * form POST, each naming its action. Each method's parameters come in the order of its callers'
 * calls, each one a query parameter; a {keyUserId} parameter is named by the club's user-id key.
 * AndroidAnnotations generates the implementation.
 */
@Rest(converters = {StringHttpMessageConverter.class, FormHttpMessageConverter.class})
public interface ClubServiceRestPort extends RestClientRootUrl, RestClientSupport {

    // The empty path means formData is posted to the root URL itself. FormHttpMessageConverter
    // writes the map as a URL-encoded form, repeating a key once for each of its values, and
    // switches to multipart when any value is not a String, such as a file resource.
    // StringHttpMessageConverter returns the reply as text.
    @Post("")
    String setServerPost(@Body MultiValueMap<String, ?> formData);

    // The smallest query: action and club id plus the four common values, with no member. Most
    // templates below are this one with more parameters added.
    @Get("?action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerAction(@Path String action, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds one parameter whose name is the value of keyUserId and whose value is idMember; with
    // key K and member 42, the query gains &K=42 after the club id.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries laborType; startDate, days, reduction and company
    // each go under their own names before the common values.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={laborType}&startDate={startDate}&days={days}&reduction={reduction}&company={company}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborEndDate(@Path String action, @Path String idClub, @Path String keyUserId, @Path String laborType, @Path String startDate, @Path String days, @Path String reduction, @Path String company, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries userID, and status follows it as a separate
    // parameter.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={userID}&status={status}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerBagsAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String userID, @Path String status, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

// The action is written into the template, so this method has no action argument; code, submodule
// and module are the only values that change from call to call.
@Get("?action=cancelaautorizacion&code={code}&IDClub={idClub}&submodule={submodule}&module={module}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String cancelAutorizationAction(@Path String code, @Path String idClub, @Path String submodule, @Path String module, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // As in the call above, the action is fixed in the template; codeInvitate, submodule and
    // module are the only values that change.
    @Get("?action=cancelainvitacion&codeInvitate={codeInvitate}&IDClub={idClub}&submodule={submodule}&module={module}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String cancelGuestInvitationAction(@Path String codeInvitate, @Path String idClub, @Path String submodule, @Path String module, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries sTypeMember and sits between serverDeliveryTypeApp
    // and sIdDelivery; the club id comes only after all three.
    @Get("?action={action}&serverDeliveryTypeApp={serverDeliveryTypeApp}&{keyUserId}={sTypeMember}&sIdDelivery={sIdDelivery}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String deleteDelivery(@Path String action, @Path String serverDeliveryTypeApp, @Path String keyUserId, @Path String sTypeMember, @Path String sIdDelivery, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // param1 comes before action in the query. getAccessGuestTypeListV1, getHistoryContractors,
    // getHistoryGuestv2 and getModuleMemberInfo use the same template, so their URLs differ only
    // in the values passed.
    @Get("?param1={param1}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getAccessGuestTypeListContractor(@Path String param1, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Identical template to getAccessGuestTypeListContractor, so both methods build the same
    // request for the same argument values.
    @Get("?param1={param1}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getAccessGuestTypeListV1(@Path String param1, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // fecha, idServicio, categoria and hora are inserted as given, with no formatting here, so a
    // caller must pass them in the form the action expects.
    @Get("?action={action}&IDClub={idClub}&fecha={fecha}&idServicio={idServicio}&categoria={categoria}&hora={hora}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getActionDateHourAction(@Path String action, @Path String idClub, @Path String fecha, @Path String idServicio, @Path String categoria, @Path String hora, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Three values, isServiceFirstValue, pkResource and pkSite, come after TokenID at the end;
    // before them are pkService, date and the fromHour to toHour range.
    @Get("?action={action}&IDClub={idClub}&pkService={pkService}&date={date}&fromHour={fromHour}&toHour={toHour}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&isServiceFirstValue={isServiceFirstValue}&pkResource={pkResource}&pkSite={pkSite}")
    String getActionDateHourActionWL(@Path String action, @Path String idClub, @Path String pkService, @Path String date, @Path String fromHour, @Path String toHour, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String isServiceFirstValue, @Path String pkResource, @Path String pkSite);

    // idUser goes out under its literal name, not under the club's user-id key, together with
    // idReservation, hour and date.
    @Get("?action={action}&IDClub={idClub}&idReservation={idReservation}&idUser={idUser}&hour={hour}&date={date}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getActionSelfLoopsReservation(@Path String action, @Path String idClub, @Path String idReservation, @Path String idUser, @Path String hour, @Path String date, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The person's names go out as nombres and apellidos, next to pkAcompanante and pkSedeClub;
    // idMember goes under a fixed name rather than the club key.
    @Get("?action={action}&pkAcompanante={pkAcompanante}&nombres={nombres}&apellidos={apellidos}&IDClub={idClub}&pkSedeClub={pkSedeClub}&idMember={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBeneficiaries(@Path String action, @Path String pkAcompanante, @Path String nombres, @Path String apellidos, @Path String idClub, @Path String pkSedeClub, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries numRecords, while numPage keeps its own name;
    // serverMethod follows action, and idCategory and idService narrow the request.
    @Get("?action={action}&serverMethod={serverMethod}&IDClub={idClub}&idCategory={idCategory}&idService={idService}&numPage={numPage}&{keyUserId}={numRecords}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBenefit(@Path String action, @Path String serverMethod, @Path String idClub, @Path String idCategory, @Path String idService, @Path String numPage, @Path String keyUserId, @Path String numRecords, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries platform; serverMethod and idService are plain
    // parameters placed before it.
    @Get("?action={action}&serverMethod={serverMethod}&IDClub={idClub}&idService={idService}&{keyUserId}={platform}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBenefitAds(@Path String action, @Path String serverMethod, @Path String idClub, @Path String idService, @Path String keyUserId, @Path String platform, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // date1 and date2 go beside idInvoice, and the member goes under the club key as memberId
    // after the club id.
    @Get("?action={action}&date1={date1}&date2={date2}&idInvoice={idInvoice}&IDClub={idClub}&{keyUserId}={memberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBillingDetailItems(@Path String action, @Path String date1, @Path String date2, @Path String idInvoice, @Path String idClub, @Path String keyUserId, @Path String memberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // currentStringDate, idCountry and idUser are all plain named parameters; nothing in this
    // query uses the club key.
    @Get("?action={action}&IDClub={idClub}&currentStringDate={currentStringDate}&idCountry={idCountry}&idUser={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getBrandFedeGolf(@Path String action, @Path String idClub, @Path String currentStringDate, @Path String idCountry, @Path String idUser, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The longest caddie query: counterClubCode, date, schedule, combination, holes, idCounter and
    // userData, then the common values, with the parameter named by keyUserId last, carrying
    // idState.
    @Get("?action={action}&IDClub={idClub}&counterClubCode={counterClubCode}&date={date}&schedule={schedule}&combination={combination}&holes={holes}&idCounter={idCounter}&userData={userData}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={idState}")
    String getCaddieServiceAction(@Path String action, @Path String idClub, @Path String counterClubCode, @Path String date, @Path String schedule, @Path String combination, @Path String holes, @Path String idCounter, @Path String userData, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String idState);

    // One date, dateRequested, plus the member under the club key.
    @Get("?action={action}&IDClub={idClub}&dateRequested={dateRequested}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getCaddiesMemberRequest(@Path String action, @Path String idClub, @Path String dateRequested, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // typeCaddie, modality, rounds and dateToRequest, then a second club id idClub2 and
    // idClubService, and the member under the club key.
    @Get("?action={action}&IDClub={idClub}&typeCaddie={typeCaddie}&modality={modality}&rounds={rounds}&dateToRequest={dateToRequest}&idClub2={idClub2}&idClubService={idClubService}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getCaddiesRequest(@Path String action, @Path String idClub, @Path String typeCaddie, @Path String modality, @Path String rounds, @Path String dateToRequest, @Path String idClub2, @Path String idClubService, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Origen and Destino keep their capital letters in both the placeholder and the parameter
    // name, because binding compares names exactly; the member, parameterMemberId, goes under the
    // club key.
    @Get("?action={action}&Origen={Origen}&Destino={Destino}&IDClub={idClub}&{keyUserId}={parameterMemberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getCarpoolAvalaiblesAction(@Path String action, @Path String Origen, @Path String Destino, @Path String idClub, @Path String keyUserId, @Path String parameterMemberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // idCounter, date and schedule come before the common values; the parameter named by keyUserId
    // follows TokenID and carries counterClubCode.
    @Get("?action={action}&IDClub={idClub}&idCounter={idCounter}&date={date}&schedule={schedule}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={counterClubCode}")
    String getCategoryCaddieServiceAction(@Path String action, @Path String idClub, @Path String idCounter, @Path String date, @Path String schedule, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String counterClubCode);

    // The parameter named by keyUserId carries paramSort; the keyword, action, category and start
    // date go as paramKeyword, paramAction, paramCategory and paramDateFrom.
    @Get("?action={action}&paramKeyword={paramKeyword}&IDClub={idClub}&paramAction={paramAction}&paramCategory={paramCategory}&paramDateFrom={paramDateFrom}&{keyUserId}={paramSort}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getClassified(@Path String action, @Path String paramKeyword, @Path String idClub, @Path String paramAction, @Path String paramCategory, @Path String paramDateFrom, @Path String keyUserId, @Path String paramSort, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends param4, param3 and param2 in that order after action, with no parameter under the club
    // key.
    @Get("?action={action}&param4={param4}&param3={param3}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getContactComments(@Path String action, @Path String param4, @Path String param3, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries sDateIni; sDateEnd and sType follow as plain
    // parameters.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={sDateIni}&sDateEnd={sDateEnd}&sType={sType}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDateInitEndHotelValidateAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String sDateIni, @Path String sDateEnd, @Path String sType, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends moduleId, the member under the club key, a range from dateInit to dateEnd, and a
    // filterType paired with its filterValue.
    @Get("?action={action}&moduleId={moduleId}&IDClub={idClub}&{keyUserId}={idMember}&dateInit={dateInit}&dateEnd={dateEnd}&filterType={filterType}&filterValue={filterValue}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDateInitEndMemberAction(@Path String action, @Path String moduleId, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String dateInit, @Path String dateEnd, @Path String filterType, @Path String filterValue, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // serviceId and the member under the club key; the reply is returned as raw text, exactly as
    // the action gives it.
    @Get("?action={action}&IDClub={idClub}&serviceId={serviceId}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDateRaffle(@Path String action, @Path String idClub, @Path String serviceId, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries devicetoken; service and club are plain parameters.
    // getServiceCaddie sends the same values without service.
    @Get("?action={action}&IDClub={idClub}&service={service}&club={club}&{keyUserId}={devicetoken}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDatesCaddie(@Path String action, @Path String idClub, @Path String service, @Path String club, @Path String keyUserId, @Path String devicetoken, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Only idPlace and idDate are added to action and club id; no member is sent.
    @Get("?action={action}&idPlace={idPlace}&idDate={idDate}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getDeliveryHoursAction(@Path String action, @Path String idPlace, @Path String idDate, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The action is fixed in the template; idInvoice, idEvent and invoiceNumber, plus memberId
    // under the club key, make up the call-specific values.
    @Get("?action=getparametrospagoevento&idInvoice={idInvoice}&idEvent={idEvent}&invoiceNumber={invoiceNumber}&IDClub={idClub}&{keyUserId}={memberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getEventPayParams(@Path String idInvoice, @Path String idEvent, @Path String invoiceNumber, @Path String idClub, @Path String keyUserId, @Path String memberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The signature lists idMember before keyUserId, the reverse of the template; values are
    // matched to placeholders by name, not by position, and idClub2 and idCategory go under their
    // own names.
    @Get("?action={action}&IDClub={idClub}&idClub2={idClub2}&{keyUserId}={idMember}&idCategory={idCategory}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFaqQuestion(@Path String action, @Path String idClub, @Path String idClub2, @Path String idMember, @Path String keyUserId, @Path String idCategory, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds only handicapCode to the smallest query.
    @Get("?action={action}&IDClub={idClub}&handicapCode={handicapCode}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFedegolfActionCode(@Path String action, @Path String idClub, @Path String handicapCode, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds codeClub and codeField to the smallest query.
    @Get("?action={action}&IDClub={idClub}&codeClub={codeClub}&codeField={codeField}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFieldFedeGolf(@Path String action, @Path String idClub, @Path String codeClub, @Path String codeField, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends reservationId, subReservationId and resourceId, followed by the member under the club
    // key.
    @Get("?action={action}&IDClub={idClub}&reservationId={reservationId}&subReservationId={subReservationId}&resourceId={resourceId}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFieldsReservationForEdit(@Path String action, @Path String idClub, @Path String reservationId, @Path String subReservationId, @Path String resourceId, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // idServicio, filterName and type come before the common values; the parameter named by
    // keyUserId follows TokenID and carries filter.
    @Get("?action={action}&IDClub={idClub}&idServicio={idServicio}&filterName={filterName}&type={type}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={filter}")
    String getFilterElementInDatesReservation(@Path String action, @Path String idClub, @Path String idServicio, @Path String filterName, @Path String type, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String filter);

    // A value named url is sent as a query parameter beside action; the user id goes under the
    // club key as userWSID.
    @Get("?action={action}&url={url}&IDClub={idClub}&{keyUserId}={userWSID}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getFormCarSecurityMovility(@Path String action, @Path String url, @Path String idClub, @Path String keyUserId, @Path String userWSID, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The action is fixed in the template; idAlbum and idPhoto are sent with the member under the
    // club key.
    @Get("?action=getdetallefotogaleria&idAlbum={idAlbum}&idPhoto={idPhoto}&IDClub={idClub}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGalleryDetailPhoto(@Path String idAlbum, @Path String idPhoto, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds fecha, idElemTeed, idServicio and numTurno to the smallest query.
    @Get("?action={action}&IDClub={idClub}&fecha={fecha}&idElemTeed={idElemTeed}&idServicio={idServicio}&numTurno={numTurno}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGolfElements(@Path String action, @Path String idClub, @Path String fecha, @Path String idElemTeed, @Path String idServicio, @Path String numTurno, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds extraSel, idGuest and documentNumber; no parameter uses the club key.
    @Get("?action={action}&extraSel={extraSel}&idGuest={idGuest}&documentNumber={documentNumber}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGuestAccess2Action(@Path String action, @Path String extraSel, @Path String idGuest, @Path String documentNumber, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds a single value, param, beside action and club id.
    @Get("?action={action}&param={param}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGuestDocument(@Path String action, @Path String param, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds documentNumber and flt to the smallest query.
    @Get("?action={action}&documentNumber={documentNumber}&flt={flt}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getGuestDocumentAcces2(@Path String action, @Path String documentNumber, @Path String flt, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // anio, date and jugador are added; the player goes under the plain name jugador, not under
    // the club key.
    @Get("?action={action}&IDClub={idClub}&anio={anio}&date={date}&jugador={jugador}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHandicapDetailGamesAction(@Path String action, @Path String idClub, @Path String anio, @Path String date, @Path String jugador, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds idjson, fecha, idUser, year and semana; idUser keeps its literal name.
    @Get("?action={action}&IDClub={idClub}&idjson={idjson}&fecha={fecha}&idUser={idUser}&year={year}&semana={semana}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHandicapFedeGolf(@Path String action, @Path String idClub, @Path String idjson, @Path String fecha, @Path String idUser, @Path String year, @Path String semana, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds only nameUser to the smallest query.
    @Get("?action={action}&IDClub={idClub}&nameUser={nameUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHandicapUserByName(@Path String action, @Path String idClub, @Path String nameUser, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Same template as getAccessGuestTypeListContractor, with param1 before action.
    @Get("?param1={param1}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryContractors(@Path String param1, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The same shape as the shared param1 and param2 template, except that param3 takes the first
    // place.
    @Get("?param3={param3}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryGuestv1(@Path String param3, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Same template as getHistoryContractors; only the values passed tell the two requests apart.
    @Get("?param1={param1}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryGuestv2(@Path String param1, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends idModule and a range from dateFrom to dateTo, with idUser under the club key.
    @Get("?action={action}&idModule={idModule}&dateFrom={dateFrom}&dateTo={dateTo}&IDClub={idClub}&{keyUserId}={idUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHistoryMovility(@Path String action, @Path String idModule, @Path String dateFrom, @Path String dateTo, @Path String idClub, @Path String keyUserId, @Path String idUser, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds typeRes and the member under the club key.
    @Get("?action={action}&IDClub={idClub}&typeRes={typeRes}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHotelAvailableDates(@Path String action, @Path String idClub, @Path String typeRes, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // fecha, idServicio, categoria and numTurno come before the common values; the parameter named
    // by keyUserId follows TokenID and carries hora.
    @Get("?action={action}&IDClub={idClub}&fecha={fecha}&idServicio={idServicio}&categoria={categoria}&numTurno={numTurno}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={hora}")
    String getHourElementAction(@Path String action, @Path String idClub, @Path String fecha, @Path String idServicio, @Path String categoria, @Path String numTurno, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String hora);

    // Sends the same values as getHourElementAction, but hora goes under its own name and nothing
    // uses the club key.
    @Get("?action={action}&IDClub={idClub}&fecha={fecha}&idServicio={idServicio}&categoria={categoria}&numTurno={numTurno}&hora={hora}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHourWithoutElementAction(@Path String action, @Path String idClub, @Path String fecha, @Path String idServicio, @Path String categoria, @Path String numTurno, @Path String hora, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends a range from dateStart to dateEnd, idClubService, and the member under the club key.
    @Get("?action={action}&IDClub={idClub}&dateStart={dateStart}&dateEnd={dateEnd}&idClubService={idClubService}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getHoursElementCaddies(@Path String action, @Path String idClub, @Path String dateStart, @Path String dateEnd, @Path String idClubService, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries memberNumber, and filterStatus follows it.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={memberNumber}&filterStatus={filterStatus}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborApprovalVacations(@Path String action, @Path String idClub, @Path String keyUserId, @Path String memberNumber, @Path String filterStatus, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds laborId and the member under the club key.
    @Get("?action={action}&IDClub={idClub}&laborId={laborId}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getLaborRejectedTypesUserAction(@Path String action, @Path String idClub, @Path String laborId, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // anio and usuario are added; usuario is a plain parameter, not the club key.
    @Get("?action={action}&IDClub={idClub}&anio={anio}&usuario={usuario}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getListHandicapsAction(@Path String action, @Path String idClub, @Path String anio, @Path String usuario, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries pStatus; pIdCategory, pSerialId and pTagId are
    // plain parameters before it.
    @Get("?action={action}&IDClub={idClub}&pIdCategory={pIdCategory}&pSerialId={pSerialId}&pTagId={pTagId}&{keyUserId}={pStatus}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getMissingObj(@Path String action, @Path String idClub, @Path String pIdCategory, @Path String pSerialId, @Path String pTagId, @Path String keyUserId, @Path String pStatus, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Same template as getHistoryContractors and the two access guest list calls.
    @Get("?param1={param1}&action={action}&param2={param2}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getModuleMemberInfo(@Path String param1, @Path String action, @Path String param2, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // action is the last parameter here, after TokenID; moduleId, activePush and idpost lead, and
    // the parameter named by keyUserId carries sectionId.
    @Get("?moduleId={moduleId}&activePush={activePush}&idpost={idpost}&IDClub={idClub}&{keyUserId}={sectionId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&action={action}")
    String getNews(@Path String moduleId, @Path String activePush, @Path String idpost, @Path String idClub, @Path String keyUserId, @Path String sectionId, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String action);

    // The parameter named by keyUserId comes right after action and carries filter; currentStatus
    // follows.
    @Get("?action={action}&{keyUserId}={filter}&currentStatus={currentStatus}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getPollsVotings(@Path String action, @Path String keyUserId, @Path String filter, @Path String currentStatus, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The member under the club key, then serviceId and dateId.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&serviceId={serviceId}&dateId={dateId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getRaffleElements(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String serviceId, @Path String dateId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // idReservationChild and idEvent come before the common values; the member under the club key
    // comes after TokenID.
    @Get("?action={action}&IDClub={idClub}&idReservationChild={idReservationChild}&idEvent={idEvent}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={idMember}")
    String getReservationEventDetail(@Path String action, @Path String idClub, @Path String idReservationChild, @Path String idEvent, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String idMember);

    // The action is fixed in the template; idMember goes at the end under its literal name, after
    // idReservation, date, areaID and sectorID.
    @Get("?action=gethorasfechareserva&idReservation={idReservation}&date={date}&IDClub={idClub}&areaID={areaID}&sectorID={sectorID}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&idMember={idMember}")
    String getReservationHoursAction(@Path String idReservation, @Path String date, @Path String idClub, @Path String areaID, @Path String sectorID, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String idMember);

    // idMember comes third in the signature but fills the parameter named by keyUserId after
    // TokenID; idPartner and idReservationChild end the query.
    @Get("?action={action}&IDClub={idClub}&idService={idService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={idMember}&idPartner={idPartner}&idReservationChild={idReservationChild}")
    String getReservationPartnerInfo(@Path String action, @Path String idClub, @Path String idMember, @Path String idService, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String idPartner, @Path String idReservationChild);

    // ID_Reservation keeps its underscore in both the placeholder and the parameter name; the
    // member goes under the club key.
    @Get("?action={action}&ID_Reservation={ID_Reservation}&IDClub={idClub}&{keyUserId}={parameterMemberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getReservationPayParams(@Path String action, @Path String ID_Reservation, @Path String idClub, @Path String keyUserId, @Path String parameterMemberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends idReservation and memberId under the club key.
    @Get("?action={action}&idReservation={idReservation}&IDClub={idClub}&{keyUserId}={memberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getReservationUserAction(@Path String action, @Path String idReservation, @Path String idClub, @Path String keyUserId, @Path String memberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends moduleID and the member under the club key, then date and serviceID after TokenID.
    @Get("?action={action}&moduleID={moduleID}&IDClub={idClub}&{keyUserId}={parameterMemberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&date={date}&serviceID={serviceID}")
    String getReservationsTimeTableElements(@Path String action, @Path String moduleID, @Path String idClub, @Path String keyUserId, @Path String parameterMemberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String date, @Path String serviceID);

    // The same as getReservationsTimeTableElements, without serviceID.
    @Get("?action={action}&moduleID={moduleID}&IDClub={idClub}&{keyUserId}={parameterMemberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&date={date}")
    String getReservationsTimeTableServices(@Path String action, @Path String moduleID, @Path String idClub, @Path String keyUserId, @Path String parameterMemberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String date);

    // sectionId and moduleId, then strIdMember under the club key.
    @Get("?action={action}&IDClub={idClub}&sectionId={sectionId}&moduleId={moduleId}&{keyUserId}={strIdMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getReservationsUserAction(@Path String action, @Path String idClub, @Path String sectionId, @Path String moduleId, @Path String keyUserId, @Path String strIdMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // firstname comes before the member under the club key, and lastname and membership come after
    // it.
    @Get("?action={action}&IDClub={idClub}&firstname={firstname}&{keyUserId}={idMember}&lastname={lastname}&membership={membership}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSearchMemberRaffleQuery(@Path String action, @Path String idClub, @Path String firstname, @Path String keyUserId, @Path String idMember, @Path String lastname, @Path String membership, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends idQuery, a second club id idClub2, name, apellido, numero and idLinkServ; no parameter
    // uses the club key.
    @Get("?action={action}&IDClub={idClub}&idQuery={idQuery}&idClub2={idClub2}&name={name}&apellido={apellido}&numero={numero}&idLinkServ={idLinkServ}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSearchMemberServiceQuery(@Path String action, @Path String idClub, @Path String idQuery, @Path String idClub2, @Path String name, @Path String apellido, @Path String numero, @Path String idLinkServ, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries latitud, while longitud keeps its own name.
    @Get("?action={action}&{keyUserId}={latitud}&longitud={longitud}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerActionDelivery(@Path String action, @Path String keyUserId, @Path String latitud, @Path String longitud, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries idMemberPhoneIcc; userOrder and mesa follow as
    // plain parameters.
    @Get("?action={action}&{keyUserId}={idMemberPhoneIcc}&userOrder={userOrder}&mesa={mesa}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerActionDeliveryQR(@Path String action, @Path String keyUserId, @Path String idMemberPhoneIcc, @Path String userOrder, @Path String mesa, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds elementId and pkService to the smallest query.
    @Get("?action={action}&IDClub={idClub}&elementId={elementId}&pkService={pkService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerActionIDElement(@Path String action, @Path String idClub, @Path String elementId, @Path String pkService, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The smallest query with idService added after TokenID.
    @Get("?action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&idService={idService}")
    String getServerActionIDType(@Path String action, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String idService);

    // The action is fixed in the template; idMember, first in the signature, fills the parameter
    // named by keyUserId, alongside tipoDoc, year, month and refDoc.
    @Get("?action=getdetallefactura&tipoDoc={tipoDoc}&IDClub={idClub}&year={year}&month={month}&{keyUserId}={idMember}&refDoc={refDoc}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerBillingDetailAction(@Path String idMember, @Path String tipoDoc, @Path String idClub, @Path String year, @Path String month, @Path String keyUserId, @Path String refDoc, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends userWSID under the club key and a type parameter.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={userWSID}&type={type}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDateMemberAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String userWSID, @Path String type, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The signature orders keyUserId, date, idActivity, idUser, while the template puts idUser
    // under the key before date; name matching places each value.
    @Get("?action={action}&IDClub={idClub}&idSubactivity={idSubactivity}&{keyUserId}={idUser}&date={date}&idActivity={idActivity}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDateReservationValidateAction(@Path String action, @Path String idClub, @Path String idSubactivity, @Path String keyUserId, @Path String date, @Path String idActivity, @Path String idUser, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // idUser comes first in the signature but fills the parameter named by keyUserId after
    // TokenID; numberPeoples, dateMax, categoria and three filter values complete the query.
    @Get("?action={action}&idServicio={idServicio}&IDClub={idClub}&numberPeoples={numberPeoples}&dateMax={dateMax}&categoria={categoria}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={idUser}&filter={filter}&filterDateValue={filterDateValue}&filterDateValue2={filterDateValue2}")
    String getServerDateServiceAction(@Path String action, @Path String idUser, @Path String idServicio, @Path String idClub, @Path String numberPeoples, @Path String dateMax, @Path String categoria, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String filter, @Path String filterDateValue, @Path String filterDateValue2);

    // Sends idCountry and codeUser under the club key.
    @Get("?action={action}&idCountry={idCountry}&IDClub={idClub}&{keyUserId}={codeUser}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDeliveryMemberAction(@Path String action, @Path String idCountry, @Path String idClub, @Path String keyUserId, @Path String codeUser, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The same as getServerDeliveryMemberAction, with a tag parameter added.
    @Get("?action={action}&idCountry={idCountry}&IDClub={idClub}&{keyUserId}={codeUser}&tag={tag}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerDeliverySearchMemberAction(@Path String action, @Path String idCountry, @Path String idClub, @Path String keyUserId, @Path String codeUser, @Path String tag, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // endDate sits between Dispositivo and TipoApp in the template, while idReservation and
    // startDate come earlier.
    @Get("?action={action}&IDClub={idClub}&idReservation={idReservation}&startDate={startDate}&AppVersion={appVersion}&Dispositivo={device}&endDate={endDate}&TipoApp={userType}&TokenID={token}")
    String getServerEmployeeMemberActionIdReservation(@Path String action, @Path String idClub, @Path String idReservation, @Path String startDate, @Path String appVersion, @Path String device, @Path String endDate, @Path String userType, @Path String token);

    // sectionId starts the query; the parameter named by keyUserId carries moduleId, and startDate
    // and endDate follow TokenID.
    @Get("?sectionId={sectionId}&action={action}&IDClub={idClub}&{keyUserId}={moduleId}&idEvent={idEvent}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&startDate={startDate}&endDate={endDate}")
    String getServerEventSectionDateFilterAction(@Path String sectionId, @Path String action, @Path String idClub, @Path String keyUserId, @Path String moduleId, @Path String idEvent, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String startDate, @Path String endDate);

    // Adds country and city; no parameter uses the club key.
    @Get("?action={action}&IDClub={idClub}&country={country}&city={city}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerExchangesCitiesAction(@Path String action, @Path String idClub, @Path String country, @Path String city, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds idCountry, latitud and longitud; here latitud has its own name, unlike in
    // getServerActionDelivery.
    @Get("?action={action}&IDClub={idClub}&idCountry={idCountry}&latitud={latitud}&longitud={longitud}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerExchangesClubesAction(@Path String action, @Path String idClub, @Path String idCountry, @Path String latitud, @Path String longitud, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // idMember goes under its literal name rather than under the club key.
    @Get("?action={action}&IDClub={idClub}&idMember={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberAction(@Path String action, @Path String idClub, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds mainResId and reservationId to the smallest query.
    @Get("?action={action}&IDClub={idClub}&mainResId={mainResId}&reservationId={reservationId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberActionIdReservation(@Path String action, @Path String idClub, @Path String mainResId, @Path String reservationId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds withUser and idEvent; no parameter uses the club key.
    @Get("?action={action}&withUser={withUser}&IDClub={idClub}&idEvent={idEvent}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberActionModuleID(@Path String action, @Path String withUser, @Path String idClub, @Path String idEvent, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends the member under the club key and an idType parameter.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&idType={idType}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberAknowledgeAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String idType, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends moduleID and memberNumber under the club key.
    @Get("?action={action}&moduleID={moduleID}&IDClub={idClub}&{keyUserId}={memberNumber}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionModuleID(@Path String action, @Path String moduleID, @Path String idClub, @Path String keyUserId, @Path String memberNumber, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The member under the club key plus a date; the template is identical to
    // getServerMemberUserActionTag, so the two differ only in the values passed.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&date={date}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionRoute(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String date, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Identical template to getServerMemberUserActionRoute.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&date={date}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserActionTag(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String date, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries actionServer; moduleId and idTipeFile follow.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={actionServer}&moduleId={moduleId}&idTipeFile={idTipeFile}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerMemberUserSubModuleAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String actionServer, @Path String moduleId, @Path String idTipeFile, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries pqrId; updatedDelivery follows.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={pqrId}&updatedDelivery={updatedDelivery}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPQRAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String pqrId, @Path String updatedDelivery, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends sectionID and newsID, with moduleId under the club key.
    @Get("?action={action}&sectionID={sectionID}&newsID={newsID}&IDClub={idClub}&{keyUserId}={moduleId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPageAction(@Path String action, @Path String sectionID, @Path String newsID, @Path String idClub, @Path String keyUserId, @Path String moduleId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds only pParkingState to the smallest query.
    @Get("?action={action}&IDClub={idClub}&pParkingState={pParkingState}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPlateAction(@Path String action, @Path String idClub, @Path String pParkingState, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends pollDate, the member under the club key, and pollKey.
    @Get("?action={action}&IDClub={idClub}&pollDate={pollDate}&{keyUserId}={idMember}&pollKey={pollKey}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPollsDateMemberAction(@Path String action, @Path String idClub, @Path String pollDate, @Path String keyUserId, @Path String idMember, @Path String pollKey, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // userId starts the query under its literal name, before action; moduleId follows the club id.
    @Get("?userId={userId}&action={action}&IDClub={idClub}&moduleId={moduleId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerPreviousV1MemberAction(@Path String userId, @Path String action, @Path String idClub, @Path String moduleId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds only idDoors to the smallest query.
    @Get("?action={action}&IDClub={idClub}&idDoors={idDoors}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerQueryAction(@Path String action, @Path String idClub, @Path String idDoors, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Identical template to getServerMemberUserAction, so both build the same request for the same
    // values.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerQueryActionUser(@Path String action, @Path String idClub, @Path String keyUserId, @Path String idMember, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends moduleID, ID_Reservation, and the member under the club key.
    @Get("?action={action}&moduleID={moduleID}&ID_Reservation={ID_Reservation}&IDClub={idClub}&{keyUserId}={parameterMemberId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerReservationTimeTableGuest(@Path String action, @Path String moduleID, @Path String ID_Reservation, @Path String idClub, @Path String keyUserId, @Path String parameterMemberId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries moduleId; idGallery follows.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={moduleId}&idGallery={idGallery}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerSectionAction(@Path String action, @Path String idClub, @Path String keyUserId, @Path String moduleId, @Path String idGallery, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // strTypeContact and idContact lead; the parameter named by keyUserId carries strSearch, and
    // moduleId follows.
    @Get("?action={action}&strTypeContact={strTypeContact}&idContact={idContact}&IDClub={idClub}&{keyUserId}={strSearch}&moduleId={moduleId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerSectionActionWithQueryModuleId(@Path String action, @Path String strTypeContact, @Path String idContact, @Path String idClub, @Path String keyUserId, @Path String strSearch, @Path String moduleId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds categoria and idServicio to the smallest query.
    @Get("?action={action}&IDClub={idClub}&categoria={categoria}&idServicio={idServicio}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceAction(@Path String action, @Path String idClub, @Path String categoria, @Path String idServicio, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds alternativeResId, mainResId and mainClubId to the smallest query.
    @Get("?action={action}&IDClub={idClub}&alternativeResId={alternativeResId}&mainResId={mainResId}&mainClubId={mainClubId}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceAssociateReservationsAction(@Path String action, @Path String idClub, @Path String alternativeResId, @Path String mainResId, @Path String mainClubId, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds fecha, idServicio and categoria to the smallest query.
    @Get("?action={action}&IDClub={idClub}&fecha={fecha}&idServicio={idServicio}&categoria={categoria}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceDateAction(@Path String action, @Path String idClub, @Path String fecha, @Path String idServicio, @Path String categoria, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries fecha, and fechaInicio and fechaFin follow TokenID;
    // estrato, idServicio, categoria, numPersonas and the desdeHora to hastaHora range come first.
    @Get("?action={action}&IDClub={idClub}&estrato={estrato}&idServicio={idServicio}&categoria={categoria}&numPersonas={numPersonas}&desdeHora={desdeHora}&hastaHora={hastaHora}&{keyUserId}={fecha}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&fechaInicio={fechaInicio}&fechaFin={fechaFin}")
    String getServerServiceDateTurnsAction(@Path String action, @Path String idClub, @Path String estrato, @Path String idServicio, @Path String categoria, @Path String numPersonas, @Path String desdeHora, @Path String hastaHora, @Path String keyUserId, @Path String fecha, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String fechaInicio, @Path String fechaFin);

    // Sends idMember, idSession and idService, all as plain named parameters.
    @Get("?action={action}&IDClub={idClub}&idMember={idMember}&idSession={idSession}&idService={idService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerServiceMemberAction(@Path String action, @Path String idClub, @Path String idMember, @Path String idSession, @Path String idService, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // serverMethod follows action; the parameter named by keyUserId carries idService.
    @Get("?action={action}&serverMethod={serverMethod}&IDClub={idClub}&{keyUserId}={idService}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServerUserActionModuleID(@Path String action, @Path String serverMethod, @Path String idClub, @Path String keyUserId, @Path String idService, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends club, with devicetoken under the club key; getDatesCaddie sends the same plus service.
    @Get("?action={action}&IDClub={idClub}&club={club}&{keyUserId}={devicetoken}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getServiceCaddie(@Path String action, @Path String idClub, @Path String club, @Path String keyUserId, @Path String devicetoken, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends idSubactivity, idActivity, idService, idTurn and date, then idUser under the club key
    // after TokenID.
    @Get("?action={action}&IDClub={idClub}&idSubactivity={idSubactivity}&idActivity={idActivity}&idService={idService}&idTurn={idTurn}&date={date}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&{keyUserId}={idUser}")
    String getServiceElementAction(@Path String action, @Path String idClub, @Path String idSubactivity, @Path String idActivity, @Path String idService, @Path String idTurn, @Path String date, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String keyUserId, @Path String idUser);

    // The member under the club key comes before the common values, and resourceESID and
    // keyIDAreaOwnReservation come after TokenID; the signature lists idMember before keyUserId.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={idMember}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&resourceESID={resourceESID}&keyIDAreaOwnReservation={keyIDAreaOwnReservation}")
    String getServicePrevGuest(@Path String action, @Path String idClub, @Path String idMember, @Path String keyUserId, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String resourceESID, @Path String keyIDAreaOwnReservation);

    // param1 comes first, then param2 under the club key, and then action.
    @Get("?param1={param1}&{keyUserId}={param2}&action={action}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getSubmodules(@Path String param1, @Path String keyUserId, @Path String param2, @Path String action, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends moduleID and rtID, with memberNumber under the club key.
    @Get("?action={action}&moduleID={moduleID}&IDClub={idClub}&rtID={rtID}&{keyUserId}={memberNumber}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String getWorkAidRejectedTypesUserAction(@Path String action, @Path String moduleID, @Path String idClub, @Path String rtID, @Path String keyUserId, @Path String memberNumber, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds documentID and userName; no parameter uses the club key.
    @Get("?action={action}&documentID={documentID}&userName={userName}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String recoverPassword(@Path String action, @Path String documentID, @Path String userName, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends idHotel, idRoom, reason and idFloor; clubMemberId fills the parameter named by
    // keyUserId, though it comes before keyUserId in the signature.
    @Get("?action={action}&idHotel={idHotel}&idRoom={idRoom}&reason={reason}&IDClub={idClub}&{keyUserId}={clubMemberId}&idFloor={idFloor}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String removeHotelGuest(@Path String action, @Path String idHotel, @Path String idRoom, @Path String clubMemberId, @Path String reason, @Path String idClub, @Path String keyUserId, @Path String idFloor, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Adds sTypeApp and sIdMember as plain parameters.
    @Get("?action={action}&sTypeApp={sTypeApp}&sIdMember={sIdMember}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String schoolDeletePwd(@Path String action, @Path String sTypeApp, @Path String sIdMember, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // The parameter named by keyUserId carries sIdClub, and sPwd follows as its own parameter.
    @Get("?action={action}&{keyUserId}={sIdClub}&sPwd={sPwd}&IDClub={idClub}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String schoolValidatePwd(@Path String action, @Path String keyUserId, @Path String sIdClub, @Path String sPwd, @Path String idClub, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // codeExternal, fieldCodeGuest, resKeyID and resourceESID lead; the parameter named by
    // keyUserId carries dateSubReservation, and placesSubReservation and hourSubReservation follow
    // TokenID.
    @Get("?action={action}&codeExternal={codeExternal}&IDClub={idClub}&fieldCodeGuest={fieldCodeGuest}&resKeyID={resKeyID}&resourceESID={resourceESID}&{keyUserId}={dateSubReservation}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}&placesSubReservation={placesSubReservation}&hourSubReservation={hourSubReservation}")
    String validateCodeReservationExternalGuest(@Path String action, @Path String codeExternal, @Path String idClub, @Path String fieldCodeGuest, @Path String resKeyID, @Path String resourceESID, @Path String keyUserId, @Path String dateSubReservation, @Path String appVersion, @Path String device, @Path String userType, @Path String token, @Path String placesSubReservation, @Path String hourSubReservation);

    // Sends param1 and param4, then param2 under the club key.
    @Get("?action={action}&param1={param1}&param4={param4}&IDClub={idClub}&{keyUserId}={param2}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validatePayDelivery(@Path String action, @Path String param1, @Path String param4, @Path String idClub, @Path String keyUserId, @Path String param2, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Sends param1, param4, param5 and param6, then param2 after the club id; no parameter uses
    // the club key.
    @Get("?action={action}&param1={param1}&param4={param4}&param5={param5}&param6={param6}&IDClub={idClub}&param2={param2}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validatePayEvent(@Path String action, @Path String param1, @Path String param4, @Path String param5, @Path String param6, @Path String idClub, @Path String param2, @Path String appVersion, @Path String device, @Path String userType, @Path String token);

    // Two tokens: token fills the query parameter named token, and token2 is what goes out as
    // TokenID.
    @Get("?id={id}&action={action}&IDClub={idClub}&token={token}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token2}")
    String validatePayHotel(@Path String id, @Path String action, @Path String idClub, @Path String token, @Path String appVersion, @Path String device, @Path String userType, @Path String token2);

    // Identical template to validatePayHotel, including the same split between token and token2.
    @Get("?id={id}&action={action}&IDClub={idClub}&token={token}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token2}")
    String validatePayReservation(@Path String id, @Path String action, @Path String idClub, @Path String token, @Path String appVersion, @Path String device, @Path String userType, @Path String token2);

    // Sends userWSID under the club key and an idContract parameter.
    @Get("?action={action}&IDClub={idClub}&{keyUserId}={userWSID}&idContract={idContract}&AppVersion={appVersion}&Dispositivo={device}&TipoApp={userType}&TokenID={token}")
    String validateTicketBuy(@Path String action, @Path String idClub, @Path String keyUserId, @Path String userWSID, @Path String idContract, @Path String appVersion, @Path String device, @Path String userType, @Path String token);
}
