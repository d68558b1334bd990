package clubs.zerotwo.com.miclubapp.net;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessConfiguration;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.billing.ClubBillingDetailPay;
import clubs.zerotwo.com.miclubapp.wrappers.editprofile.ClubEditProfileValidation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayBillingRes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayCodes;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayEventLaterReservation;
import clubs.zerotwo.com.miclubapp.wrappers.pay.PayResponse;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.events.ReservationDetailEvent;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersMyReservationRequest;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationInfo;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.partners.PartnersReservationMember;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubInfoSelfloop;
import clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops.ClubResSelfloopVerification;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

public class ClubServiceClient {
    ClubServiceRestPort proxy;
    String serverActionGetConfigAccess = "getconfiguracionautorizacionesv1";
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";

    private ObjectMapper mMapper;
    Context gContext = null;


    public class TimeOutException extends Exception {
    }

    //region Pay Billing
    public ClubServerResponse<PayBillingRes> sendBillingPay(MultiValueMap args)
            throws IOException, JsonProcessingException, TimeOutException, ServerDataException {
        String playload = null;
        try {
            if (gContext != null) {
                // putAll adds the general user parameters into the caller's own map, so the
                // caller's args object holds them after this call returns.
                args.putAll(getPostGeneralUserParams());
                playload = proxy.setServerPost(args);
                if (!TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PayBillingRes> wp=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PayBillingRes>>(){});
                    // Only a true status counts as success; the server's message is then not
                    // surfaced to the caller.
                    if(wp.status){
                        return wp;
                    }else {
                        // The message is serverErrorResponse, a space, then the server message, so
                        // it starts with a space while serverErrorResponse is empty.
                        throw new ServerDataException(serverErrorResponse + " " + wp.message); }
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
            String playload = null;
            try {
                // The timeout is passed to the proxy as the string "81", like every other GET call
                // in this class.
                String _timeout = "81";
                String token=TokenHelper.getToken(this);
                playload= proxy.getBillingDetailItems(Action, date1, date2, idInvoice, ctxA.getCurrentIdClub(),
                        ctxA.getKeyParamWSUserId(),memberId,_timeout,serverDeviceValue,ctxA.getUserType(),token);
                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ClubBillingDetailPay> wp= mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ClubBillingDetailPay>>(){});
                    if(wp.status){
                        return wp.data;
                    }else {
                        throw new ServerDataException(wp.message); }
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
        String playload = null;
        try {
            // Uses the general parameters rather than the general user parameters that
            // sendBillingPay adds.
            args.putAll(getPostGeneralParams());
            playload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(playload) && mMapper != null) {
                ClubServerResponse<PayResponse> madd=mMapper.readValue(
                        playload,new TypeReference<ClubServerResponse<PayResponse>>(){});
                if(madd.status){
                    return madd;
                }else {
                    throw new ServerDataException(serverErrorResponse + " " + madd.message); }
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
        String playload = null;
        try {
            args.putAll(getPostGeneralParams());
            playload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(playload) && mMapper != null) {
                ClubServerResponse m=mMapper.readValue(
                        playload,new TypeReference<ClubServerResponse>(){});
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
            String playload = null;
            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                // The argument order differs between proxy methods; the club id, token and member
                // id must keep these positions for this call.
                playload= proxy.getReservationEventDetail(Action,ctxA.getCurrentIdClub(),idReservationChild,idEvent,
                        _timeout,serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),ctxA.getMemberInfo(null).idMember);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ReservationDetailEvent> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ReservationDetailEvent>>(){});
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
            String playload = null;
            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                // idMember comes from the caller here, not from the member stored in ClubContext.
                playload= proxy.getServiceElementAction(Action,ctxA.getCurrentIdClub(),
                        mDate,idMember,idService,idElement,mReservationTime,
                        _timeout,serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),idPartner);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PartnersInfo> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PartnersInfo>>(){});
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
            String playload = null;

            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                playload= proxy.getReservationPartnerInfo(Action,ctxA.getCurrentIdClub(),idMember,idService,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token,ctxA.getKeyParamWSUserId(),idPartner,idReservationChild);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PartnersReservationInfo> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PartnersReservationInfo>>(){});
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
            String playload = null;
            // Read outside the try block, so a failure getting member info is not wrapped as
            // TimeOutException.
            String memberId = ctxA.getMemberInfo(null).idMember;
            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                playload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<List<PartnersReservationMember>> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<List<PartnersReservationMember>>>(){});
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
            String playload = null;
            String memberId = ctxA.getMemberInfo(null).idMember;
            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                playload= proxy.getReservationUserAction(Action,idReservation,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PartnersMyReservationRequest> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PartnersMyReservationRequest>>(){});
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
            String playload = null;

            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                // The invoice id comes first and the event id second, the reverse of this method's
                // parameter order.
                playload= proxy.getEventPayParams(idInvoice,idEvent,invoiceNumber, ctxA.getCurrentIdClub(), ctxA.getKeyParamWSUserId(),
                        memberId,_timeout,serverDeviceValue,ctxA.getUserType(),token);
                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PayEventLaterReservation> wp=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PayEventLaterReservation>>(){});

                    return  wp;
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
            String playload = null;
            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);
                // The action name comes from the serverActionGetConfigAccess field rather than a
                // local string.
                playload= proxy.getServerAction(serverActionGetConfigAccess,ctxA.getCurrentIdClub(),_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);
                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ClubAccessConfiguration> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ClubAccessConfiguration>>(){});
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
    public ClubServerResponse<ClubResSelfloopVerification> verifiySelfLoops(String idUser, String idReservation, String date, String hour)
            throws IOException, TimeOutException, ServerDataException {
        if(gContext != null) {
            ClubContext ctxA = ((ClubApplication) gContext.getApplicationContext()).getContext();
            String action = "verificainformacionselfloops";
            String memberId = ctxA.getMemberInfo(null).idMember;
            String playload = null;

            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                // idUser, not the stored member id, is sent as the user for this request.
                playload= proxy.getActionSelfLoopsReservation(action,ctxA.getCurrentIdClub(),idReservation, idUser,hour,date,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ClubResSelfloopVerification> wp=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ClubResSelfloopVerification>>(){});
                    return wp;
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
            String playload = null;

            try {
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                // Same proxy call as verifiySelfLoops; only the action name differs.
                playload= proxy.getActionSelfLoopsReservation(action,ctxA.getCurrentIdClub(),idReservation, idUser,hour,date,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ClubInfoSelfloop> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ClubInfoSelfloop>>(){});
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
        String playload = null;
        if (gContext != null) {
            try {
                // Unlike the other member calls, the context lookup sits inside the try block, so
                // a failure here becomes TimeOutException.
                ClubApplication currentContext = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext ctxA = currentContext.getContext();
                String memberId = ctxA.getMemberInfo(null).idMember;
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                playload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<ClubEditProfileValidation> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<ClubEditProfileValidation>>(){});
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
        String playload = null;
        try {
            // Adds the general parameters into the caller's map before posting.
            args.putAll(getPostGeneralParams());
            playload = proxy.setServerPost(args);
            if (!TextUtils.isEmpty(playload) && mMapper != null) {
                ClubServerResponse m=mMapper.readValue(
                        playload,new TypeReference<ClubServerResponse>(){});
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
        String playload = null;
        if (gContext != null) {
            try {
                // The context lookup is inside the try block, so its failures are reported as
                // TimeOutException.
                ClubApplication currentContext = (ClubApplication) gContext
                        .getApplicationContext();
                ClubContext ctxA = currentContext.getContext();
                String memberId = ctxA.getMemberInfo(null).idMember;
                String _timeout = "81";
                String token=TokenHelper.getToken(this);

                playload= proxy.getServerMemberUserAction(Action,ctxA.getCurrentIdClub(),ctxA.getKeyParamWSUserId(),memberId,_timeout,
                        serverDeviceValue,ctxA.getUserType(),token);

                if (playload != null && !TextUtils.isEmpty(playload) && mMapper != null) {
                    ClubServerResponse<PayCodes> r=mMapper.readValue(
                            playload,new TypeReference<ClubServerResponse<PayCodes>>(){});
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
    //endregion

}
