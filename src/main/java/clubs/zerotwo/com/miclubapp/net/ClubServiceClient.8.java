package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.employees.wrappers.access.ClubAccessResponse;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.Classified;
import clubs.zerotwo.com.miclubapp.wrappers.classifieds.ClassifiedCategory;
import clubs.zerotwo.com.miclubapp.wrappers.directory.ClubContactComment;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubAccessGuestType;
import clubs.zerotwo.com.miclubapp.wrappers.guests.ClubHistoryGuest;
import clubs.zerotwo.com.miclubapp.wrappers.submodules.ClubSubmodule;
import clubs.zerotwo.com.miclubapp.wrappers.webview.ClubWebView;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;
import org.springframework.util.MultiValueMap;

public class ClubServiceClient {
    /**
     * Prefixed to some error messages; the other methods use the server message alone.
     */
    String serverDeviceValue = "Android", serverErrorResponse = "";
    String serverActionCategoryClassifieds = "getcatagoriaclasificado";
    String serverActionClassifieds = "getclasificado";
    String serverActionCloseSession = "setcerrarsesion";
    String serverActionValidatePayRes = "validapagoreserva";
    String serverActionValidatePayHotel = "validapagoreservahotel";
    String serverGetSubmodules = "getsubmodulo";
    String serverActionWebModule = "getmodulowebview";

    String serverActionHistoryGuestV1 = "getingresosalidainvitadov1", serverActionGetAccessGuestTypeListV1 = "gettipoinvitacioninvitadosv1";
    String serverActionHistoryGuestV2 = "getingresosalidaautorizacionesinvitados";

    String serverActionHistoryContractors = "getingresosalidaautorizacionescontratista";
    String serverActionContractorsGuestTypeList = "gettipoinvitacioninvitadoscontratista";

    String serverActionVerifyDocument = "getinvitadodocumento";

    Context gContext;

    private ObjectMapper mMapper;

    ClubServiceRestPort proxy;

    /**
     * This is an inner class, so each instance holds a reference to the client that threw it. The
     * methods here create it from instance context.
     */
    public class TimeOutException extends Exception {
    }

    /**
     * Fetches classified categories for the current club and user. Returns null when there is no
     * context, the body is empty or the JSON cannot be parsed.
     */
    public List<ClassifiedCategory> getCategoriesClassified(String paramAction) throws IOException, TimeOutException, ServerDataException {
        // Without an application context there is no club or user to build the request from, so
        // the method returns null without calling the server.
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            // The member id is read before the request so it goes out as its own parameter next to
            // the key user id.
            String serverMemberUserIdPrev=mContext.getMemberInfo(null).idMember;
            try{
                String token = TokenHelper.getToken(this);
                String dataResponse=proxy.getServerMemberUserActionModuleID(serverActionCategoryClassifieds,paramAction,mContext.getCurrentIdClub(),mContext.getKeyParamWSUserId(),serverMemberUserIdPrev,"81",serverDeviceValue,mContext.getUserType(), token);
                // A null or empty body, or a missing mapper, skips parsing and ends in the null
                // return below. Null therefore means "no usable answer", not an empty list.
                if(dataResponse!=null&&!TextUtils.isEmpty(dataResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClassifiedCategory>> mResult= mMapper.readValue(dataResponse, new TypeReference<ClubServerResponse<List<ClassifiedCategory>>>() {});
                    // A false status flag turns into ServerDataException carrying the server's
                    // message, so callers see the rejection as an exception, not as data.
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(serverErrorResponse+" "+mResult.message);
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
                        throw new ServerDataException(mResult.message);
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
     * The four parameters are passed to the proxy reordered as param3, param1, param4, then club
     * and user ids, then param2. Renaming them would hide this mapping.
     */
    public ClubServerResponse validatePayDelivery(String param1, String param2, String param3, String param4) throws IOException, TimeOutException {
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayDelivery(param3,param1,param4,mContext.getCurrentIdClub(),mContext.getKeyParamWSUserId(),param2,"81",serverDeviceValue,mContext.getUserType(), token);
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
     * Six parameters reach the proxy as param3, param1, param4, param5, param6, the club id, then
     * param2. No user key id is sent for this call.
     */
    public ClubServerResponse validatePayEvent(String param1, String param2, String param3, String param4, String param5, String param6) throws IOException, TimeOutException {
        if(gContext!=null){
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.validatePayEvent(param3,param1,param4,param5,param6,mContext.getCurrentIdClub(),param2,"81",serverDeviceValue,mContext.getUserType(), token);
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
     * Parameter names do not match proxy order: the proxy receives param1, param4, param3, param2.
     */
    public List<ClubContactComment> getContactComments(String param3, String param2, String param1, String param4) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getContactComments(param1,param4,param3,param2,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubContactComment>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubContactComment>>>() {});
                    if(mResult==null||!mResult.status){
                        throw new ServerDataException(mResult.message);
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
     * Sends the user key id between param1 and param2. As with the contact comments, a successful
     * reply without data yields null.
     */
    public List<ClubSubmodule> getSubModules(String param1, String param2) throws IOException, TimeOutException, ServerDataException {
        if(gContext!=null) {
            ClubContext mContext=((ClubApplication)gContext.getApplicationContext()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getSubmodules(param1,mContext.getKeyParamWSUserId(),param2,serverGetSubmodules,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<List<ClubSubmodule>> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<List<ClubSubmodule>>>() {});
                    if(mResult==null||!mResult.status){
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
                        throw new ServerDataException(mResult.message);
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
                        throw new ServerDataException(mResult.message);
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
                        throw new ServerDataException(mResult.message);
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
                    throw new ServerDataException(serverErrorResponse+" "+mResult.message);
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
                        throw new ServerDataException(mResult.message);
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
                        throw new ServerDataException(mResult.message);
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
    public ClubAccessResponse verifyDocument(Activity mActivity, String param) throws IOException, TimeOutException, ServerDataException {
        if(mActivity!=null){
            ClubContext mContext=((ClubApplication)mActivity.getApplication()).getContext();
            try{
                String token = TokenHelper.getToken(this);
                String strResponse=proxy.getGuestDocument(serverActionVerifyDocument,param,mContext.getCurrentIdClub(),"81",serverDeviceValue,mContext.getUserType(), token);
                if(strResponse!=null&&!TextUtils.isEmpty(strResponse)&&mMapper!=null){
                    ClubServerResponse<ClubAccessResponse> mResult= mMapper.readValue(strResponse, new TypeReference<ClubServerResponse<ClubAccessResponse>>() {});
                    if(mResult==null||!mResult.status){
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
}
