package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubGeneralFilter;
import clubs.zerotwo.com.miclubapp.wrappers.ClubSection;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

// Client for the club web service; each call sends the member's token and maps the JSON answer.
public class ClubServiceClient {
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    ClubServiceRestPort proxy;
    private ObjectMapper mMapper;
    Context gContext;

    String serverActionGetReservationConfig = "getconfiguracionreservas";
    String serverActionGetReservationsCategories = "getcategoriasreservas";
    String serverActionGetClubesAsociatedReservations = "getclubesasociadosreserva";

    String serverActionGetConfigRequestCaddies = "getconfiguracioncaddies";
    String serverActionGetClubesRequestCaddies = "getclubescaddies";
    String serverActionGetEmployeeClubesRequestCaddies = "getclubesagendacaddies";
    String serverActionGetServicesRequestCaddies = "getservicioscaddies";
    String serverActionGetDatesRequestCaddies = "getfechasdisponiblesserviciocaddies";

    // get directory configurations
    public ClubContactsConfig getConfigDirectory(String uri_client, String uri_employee) throws IOException, TimeOutException, ServerDataException {
        ClubContactsConfig clubContactsConfig = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            // This lookup sits outside the try, so a failure here is not turned into
            // TimeOutException and reaches the caller as it is.
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                // Both URIs are passed through unchanged, and "81" and serverDeviceValue go into
                // every request of this client.
                String json = proxy.getServerMemberUserActionModuleID(uri_client, uri_employee, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                // The comparison ignores case, so "empleado" also selects the employee URI. Any
                // other type, even an unknown one, falls back to the client URI.
                String uri = clubContext.getUserType().equalsIgnoreCase("Empleado")? uri_employee:uri_client;
                String json = proxy.getServerMemberUserAction( uri, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetReservationConfig, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
        List<ClubSection> sectionsReservationList1 = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetReservationsCategories, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
                if (mMapper != null && null != json && !TextUtils.isEmpty(json)) {
                    ClubServerResponse<List<ClubSection>> response = mMapper.readValue(json, new TypeReference<ClubServerResponse<List<ClubSection>>>() {});
                    if(response.status){
                        sectionsReservationList1 = response.data;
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

        return sectionsReservationList1;
    }

    // get clubs association for the member reservations
    public List<ClubAssociatedReservation> getClubesAssociatedReservations() throws IOException, TimeOutException, ServerDataException {
        List<ClubAssociatedReservation> clubesList = null;

        if (null != gContext){
            ClubApplication app = (ClubApplication)gContext.getApplicationContext();
            ClubContext clubContext = app.getContext();
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetClubesAsociatedReservations, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServerMemberUserAction(serverActionGetConfigRequestCaddies, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String serverAction = serverActionGetClubesRequestCaddies;
                // Employees are sent to the agenda endpoint, and everyone else to the regular
                // clubs endpoint. The check ignores case.
                if (clubContext.getUserType().equalsIgnoreCase("Empleado")) serverAction = serverActionGetEmployeeClubesRequestCaddies;
                String json = proxy.getServerMemberUserAction(serverAction, clubContext.getCurrentIdClub(), clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getServiceCaddie(serverActionGetServicesRequestCaddies, clubContext.getCurrentIdClub(), club, clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
            String devicetoken =  clubContext.getMemberInfo(null).idMember;
            try {
                String authToken = TokenHelper.getToken(this);
                String json = proxy.getDatesCaddie(serverActionGetDatesRequestCaddies, clubContext.getCurrentIdClub(), service, club, clubContext.getKeyParamWSUserId(), devicetoken,"81", serverDeviceValue, clubContext.getUserType(), authToken);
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
     * This is an inner, non-static class, so each instance is tied to a client. Code outside the
     * client has to create one through an instance.
     */
    public class TimeOutException extends Exception {}
}
