/*
 * Empty Jackson target: every property of the JSON object is ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers.pay;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PayEventLaterReservation {
}
