/*
 * Has no fields, so Jackson reads any JSON object into it and skips every property.
 */
package clubs.zerotwo.com.miclubapp.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessContractor {
}
