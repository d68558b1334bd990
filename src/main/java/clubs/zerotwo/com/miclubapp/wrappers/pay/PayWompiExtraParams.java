/*
 * Holds one "Llave"/"Valor" pair from the extra parameters list as the key and value strings;
 * either is null when absent.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayWompiExtraParams {

    @JsonProperty("Llave")
    public String key;

    @JsonProperty("Valor")
    public String value;
}
