package clubs.zerotwo.com.miclubapp.net;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import clubs.zerotwo.com.miclubapp.ClubApplication;
import clubs.zerotwo.com.miclubapp.ClubContext;
import clubs.zerotwo.com.miclubapp.wrappers.ClubServerResponse;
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
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.IOException;
import java.util.List;

public class ClubServiceClient {

    ClubServiceRestPort proxy;
    Context gContext;

    private ObjectMapper mMapper;

    /**
     * Sent as the device value on every request, identifying the platform to the server.
     */
    String serverDeviceValue = "Android";
    String serverErrorResponse = "";
    String serverErrorData = "";
    /**
     * These are the action names sent to the server. Each must match the server's action names
     * exactly.
     */
    String serverActionCategoryFaq = "getcategoriasfaq";
    String serverActionGetQuestionsFaq="getpreguntasfaq";
    String serverActionGetMovilityFields = "getmovilidad";
    String serverActionGetMovilityConfig = "getconfiguracionmovilidad";
    String serverActionGetMovilityHistory = "getmovilidadhistorial";
    String serverGetAknowledge="getconfiguracionreconocimiento";
    String serverGetCategoryAknowledge="getcategoriareconocimiento";
    String serverGetAknowledgeGroup="getgruporeconocimiento";
    String serverActionAcknowledgeHistory="getreconocimientoenviado";
    String serverActionGetReservationsTurnTypes = "gettiporeserva";
    String serverActionGetDiagnosicHistory="getmisdiagnosticos";
    String serverActionGetPasalapaginaInfo = "getconfiguracionpasalapagina";
    String servergetActionServicesReservation = "getserviciosadicionales";
    String serverActionGetPaGoConfig = "getconfiguracionpago";

    /**
     * This is a non-static inner class, so each instance is tied to a ClubServiceClient instance.
     * It has no message or cause, so callers only learn that the request failed in an unexpected
     * way.
     */
    public class TimeOutException extends Exception {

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
                // This local copies the idClub argument. The name does not mean the context's
                // current club.
                String currentIdClub = idClub;

                retval = proxy.getFaqQuestion(serverActionGetQuestionsFaq,
                       context.getCurrentIdClub(),
                        currentIdClub,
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
        PayPaGoConfig pa_payPaGoConfig = null;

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
            catch (Exception ex)
            {
                throw new TimeOutException();
            }
        }

        return pa_payPaGoConfig;
    }

    /**
     * The server's status flag is never checked here. Any response with at least one element
     * returns that element. Otherwise, including on a failure status, the method returns null.
     */
    public PasalapaginaInfo getPasalapaginaIngo(String idPAlp) throws IOException, TimeOutException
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

                // idPAlp is sent in the position the other calls use for the member id.
                retval = proxy.getServerMemberUserAction(serverActionGetPasalapaginaInfo,
                        currentIdClub,
                        context.getKeyParamWSUserId(),
                        idPAlp,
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

}
