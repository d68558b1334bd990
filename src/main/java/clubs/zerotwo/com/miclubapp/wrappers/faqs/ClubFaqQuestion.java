/*
 * Has no fields, so every JSON property is skipped and an empty object results.
 */
package clubs.zerotwo.com.miclubapp.wrappers.faqs;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubFaqQuestion {
}
