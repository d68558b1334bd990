/*
 * Reads the "Estudiantes" array into students; each element becomes a SchoolStudent, which keeps
 * none of its properties.
 */
package clubs.zerotwo.com.miclubapp.wrappers.permissions;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class SchoolStudentResponse {

    @JsonProperty("Estudiantes")
    public List<SchoolStudent> students;
}
