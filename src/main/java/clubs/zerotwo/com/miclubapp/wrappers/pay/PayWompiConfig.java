/*
 * Reads the "ParametrosAdicionales" array into extraParams, a list of key/value pairs, and drops
 * every other key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayWompiConfig {

    @JsonProperty("ParametrosAdicionales")
    public List<PayWompiExtraParams> extraParams;
}
