package clubs.zerotwo.com.miclubapp.net;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import clubs.zerotwo.com.miclubapp.wrappers.handicap.fedegolf.ClubFedegolfUser;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

/**
 * Wraps the REST proxy for the golf federation, delivery, ad and club-exchange actions. Every call
 * sends the current club id, the fixed "81" parameter, the device value, the user type and a token
 * from TokenHelper. Each reply is parsed into a ClubServerResponse with status, message and data
 * fields.
 */
public class ClubServiceClient {
	
	/**
	 * Most methods do nothing and return null, or 0, while this is null.
	 */
	Context gContext;
    
    ClubServiceRestPort proxy;
    
    
   
    /**
     * Sent with every request as the device value.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    /**
     * When the mapper is null, every method returns null, or 0, without reading the response.
     */
    private ObjectMapper mMapper;
    
    /**
     * Action names sent to the server. Methods that take an action argument use the caller's value
     * instead.
     */
    String serverActionFedeBrand = "getmarcafedegolf";
    String serverActionFedegolfCardUser = "carnefedegolf";
    String serverActionFedeHandicap = "gethandicapfedegolf";
    
	String serverActionFedeGamesHandicap = "getgamesjugador";
	String serverActionFedeDetailHandicap = "getgamesfedegolf";
	String serverActionAds = "getpublicidad";
	String serverActionClubExchange = "getlistaclubes";
	String serverActionExchangeMember = "getsolicitudcanje";
    
    
    /**
     * Thrown for any failure that is not an IOException or a ServerDataException, not only for
     * timeouts. It is an inner class, so a new one needs an enclosing ClubServiceClient.
     */
    public class TimeOutException extends Exception{}
    
    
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
	    		 // The local cn is only an alias for gContext.
	    		 Context cn = this.gContext;
			       ClubContext context = ((ClubApplication) cn.getApplicationContext()).getContext();
			      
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
     		String idMemberPhoneIcc = context.getMemberInfo(null).idMember;
		     try { 
		        	String token = TokenHelper.getToken(this);
		        	String response = proxy.getServerActionDeliveryQR(action,context.getKeyParamWSUserId(),idMemberPhoneIcc,userOrder,mesa,context.getCurrentIdClub(),"81",this.serverDeviceValue,context.getUserType(),token);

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

}
