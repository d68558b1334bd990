package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Client for club server actions. Each method checks that a context is present, reads the
 * ClubContext from the application, gets a token, calls the proxy and decodes a ClubServerResponse
 * with mMapper. A status of false always becomes a ServerDataException. A null or empty response,
 * or a null mapper, yields null or false.
 */
public class ClubServiceClient {
	
	/**
	 * Used as the source of the application by methods that take no Activity. Its application
	 * context must be a ClubApplication or the cast fails, and that failure surfaces as
	 * TimeOutException.
	 */
	Context gContext;
	/**
	 * When this is null, every method skips decoding and returns null or false, even after a
	 * successful request.
	 */
	private ObjectMapper mMapper;
	ClubServiceRestPort proxy;
	
	/**
	 * Sent as the device value on every request.
	 */
	String serverDeviceValue = "Android";
	/**
	 * Prefixed, with a space, to the server message in every ServerDataException built from a
	 * response with a false status.
	 */
	String serverErrorResponse = "";
	
	/**
	 * ERROR_DATA: Se usa cuando el servicio da respuesta correcta
	 * pero los datos pueden ser vacios dependiendo del uso en el metodo.
	 * */
	String serverErrorData = "";
	
	String serverActionClubPQRServices = "getserviciopqr";
	String serverActionClubEmployeePQRService = "getserviciopqrfuncionario";
	String serverActionClubPQRCategories = "getcategoriapqr";
	String serverActionClubEmployeePQRCategories = "getcategoriapqrfuncionario";
	String serverActionIsUserChangedPhoto ="getactualizarfotosocio";
	String serverActionIsEmployeeChangedPhoto ="getactualizarfotoempleado";
	String serverActionAssistants ="getauxiliares";
	String serverActionModes = "getmodalidades";
	String serverActionAccessParameters = "getparametroacceso";
	String serverActionAccessEmployeeParameters = "getparametrosempleados";
	String serverActionBeneficiaries = "getbeneficiarios";
	
	String serverActionHandicapUserCode = "getusuariocodigofedegolf";
	String serverActionHandicapUserName = "getusuarionombrefedegolf";
	String serverActionFedeClub = "getclubfedegolf";
	String serverActionFedeField = "getcanchafedegolf";
	
	
	
	/**
	 * Checked exception thrown by every request method for any failure that is not an IOException
	 * or a ServerDataException. It carries no message or cause.
	 */
	public class TimeOutException extends Exception{
		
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
							// If data is an empty list, get(0) throws IndexOutOfBoundsException,
							// which the generic catch turns into TimeOutException. A null data
							// field instead gives a ServerDataException carrying the server
							// message.
							if (serverData.data != null) {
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
						// Only the first set of parameters is kept. Null data throws with
						// serverErrorData, without the server message. An empty list throws from
						// get(0) and becomes TimeOutException.
						if (serverData.data != null) {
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
}
