/*
 * Has no fields, so reading JSON into it discards every key.
 */
package clubs.zerotwo.com.miclubapp.wrappers.publicsection.news;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubPublicNewsConfig {
}
