package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class ClubServiceClient {

    /**
     * Each method checks this first, and returns null without sending a request when it is null.
     */
    Context gContext = null;
    String serverDeviceValue = "Android";
    /**
     * This is prepended to caddie-reservation error messages. It starts empty, so those messages
     * begin with a space unless it is assigned.
     */
    String serverErrorResponse = "";
    String serverErrorData = "";
    /**
     * Every request goes through this proxy. It is not checked for null, so an unset proxy shows
     * up as TimeOutException through the generic catch clause.
     */
    ClubServiceRestPort proxy;
    /**
     * When this is null, every method skips parsing and returns null, even after a request has
     * succeeded.
     */
    private ObjectMapper mMapper;


    /**
     * These action names are sent to the server as they are. Changing a value changes which server
     * action is called.
     */
    String serverActionGetConfigPQR = "getconfiguracionpqr";

    String serverActionGetSecurityMovility = "getseguridadvial";
    String serverActionGetSecurityMovilityHistory = "gethistorialseguridadvial";
    String serverActionGetConfigFedegolf = "getconfiguracionfedegolf";
    String serverActionGetConfigServicesTickets = "getconfiguraciontaloneras";
    String serverActionGetServicesTickets = "gettalonerasrevicios";
    String serverActionGetStateAccountTickets = "getestadocuentataloneras";
    String serverActionValidateTicketBuy = "validapagotalonera";
    String servergetActionCaddiesReservation = "getcaddiesdisponibles";
    String servergetActionCategoryCaddiesReservation = "getcategoriascaddies";
    String serverActionGetConfigCheckinLabor = "getconfiguracioncheckinglaboral";
    String serverActionGetMyCheckingLabor = "getmicheckinglaboral";
    String serverActionValidateFillDiagnosic = "validarautodiagnosticousuario";


    /**
     * This is a non-static inner class, so every instance is tied to a ClubServiceClient. The
     * methods below also use it for any unexpected exception, not only for timeouts.
     */
    public class TimeOutException extends Exception {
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
     * The caller supplies the url, which is passed in the action position; type is sent after the
     * member id. Null data becomes a ServerDataException with serverErrorData as its message,
     * which is empty unless that field is set elsewhere.
     */
    public List<BagHistory> getBagHistory(String url, String type) throws IOException, TimeOutException,
            ServerDataException {

        if (gContext != null) {
            ClubContext context = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String userWSID = context.getMemberInfo(null).idMember;
            try {
                String token = TokenHelper.getToken(ClubServiceClient.this);
                String response = proxy.getServerDateMemberAction(url,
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


}
