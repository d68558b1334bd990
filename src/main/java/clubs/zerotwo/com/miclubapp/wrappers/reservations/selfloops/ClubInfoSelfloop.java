/*
 * Has no fields, so reading JSON into it discards every key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.reservations.selfloops;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubInfoSelfloop {
}
