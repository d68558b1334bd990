/*
 * JSON model with no fields; any unknown property is skipped.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.pqr;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPQRState {
}
