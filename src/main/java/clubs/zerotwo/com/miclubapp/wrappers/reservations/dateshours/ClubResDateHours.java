/*
 * Empty Jackson target: every property of the JSON object is ignored.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.dateshours;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubResDateHours {
}
