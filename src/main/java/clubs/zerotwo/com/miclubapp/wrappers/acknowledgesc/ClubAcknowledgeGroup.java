/*
 * Declares no fields; deserializing yields an empty instance and ignores all JSON properties.
 */
package clubs.zerotwo.com.miclubapp.wrappers.acknowledgesc;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAcknowledgeGroup {
}
