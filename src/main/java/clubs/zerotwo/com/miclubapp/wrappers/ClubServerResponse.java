package clubs.zerotwo.com.miclubapp.wrappers;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * The envelope of every answer of the club server.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubServerResponse<T> {

    /**
     * A missing status reads as false and a missing data as null.
     */
    @JsonProperty("status")
    public boolean status;

    @JsonProperty("message")
    public String message;

    /**
     * The type of data comes from how the caller asks Jackson to read it.
     */
    @JsonProperty("data")
    public T data;
}
