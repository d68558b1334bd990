/*
 * Empty JSON model; incoming properties are ignored.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.schedule;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubSchedule {
}
