package clubs.zerotwo.com.miclubapp.wrappers.labor;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.List;

/**
 * The labor module's configuration: the member's pending vacation periods and compensatory days,
 * the labels of the vacation screen, and whether vacation days may be split into money.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ClubLaborConfiguration {

    @JsonProperty("Vacaciones")
    public List<ClubLaborVacations> vacations;

    /**
     * A primitive int, so an absent "DiasCompensatorios" key reads as 0, not null.
     */
    @JsonProperty("DiasCompensatorios")
    public int compensatoryDays;

    @JsonProperty("LabelDiasVacaciones")
    public String labelDaysVacations;

    @JsonProperty("LabelDineroVacaciones")
    public String labelMoneyVacations;

    /**
     * Kept as the string the server sends, not parsed to a boolean.
     */
    @JsonProperty("PermiteVacacionesDiasDinero")
    public String allowVacationsDaysMoney;

    @JsonProperty("TituloVacaciones")
    public String titleVacations;

    @JsonProperty("TituloCompensatorios")
    public String titleCompensatories;

    /**
     * The title of module "1" (vacations) or "2" (compensatory days); null for any other.
     */
    public String getTitleModule(String module) {
        // Module codes are strings; "1".equals tolerates a null module, which falls through to
        // null.
        if ("1".equals(module)) {
            return titleVacations;
        }
        if ("2".equals(module)) {
            return titleCompensatories;
        }
        return null;
    }
}
