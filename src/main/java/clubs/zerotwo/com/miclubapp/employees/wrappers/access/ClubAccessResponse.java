/*
 * Empty JSON model; any properties in the input are ignored.
 */
package clubs.zerotwo.com.miclubapp.employees.wrappers.access;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubAccessResponse {
}
