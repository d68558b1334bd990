/*
 * Has no fields, so reading JSON into it discards every key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pasalapagina;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PasalapaginaInfo {
}
