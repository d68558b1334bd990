/*
 * Holds a configuration payload deserialized with Gson, where each @SerializedName key in the
 * incoming JSON fills the matching Kotlin property. The object has no behaviour of its own: code
 * elsewhere reads its properties after parsing. Every property is a nullable String with no
 * default, so a key missing from the JSON leaves that property null, and a JSON value of another
 * type has to be convertible to a string for parsing to succeed.
 */
package clubs.zerotwo.com.miclubapp.modelviewkt.hotelHouses.dataApi

import com.google.gson.annotations.SerializedName

data class HotelHousesConfiguration(
    @SerializedName(value = "LabelBotonMisReservas")
    val labelBtnMyReservations: String?,

    @SerializedName(value = "IconoHacerReservas")
    val iconReservations: String?,

    @SerializedName(value = "LabelHacerReservas")
    val labelReservations: String?,

    @SerializedName(value = "IconoSolicitudes")
    val iconRequest: String?,

    @SerializedName(value = "LabelSolicitudes")
    val labelRequest: String?,

    @SerializedName(value = "MostrarMensajeInfoReserva")
    val showInfoMessage: String?,

    @SerializedName(value = "LabelMensajeInfoReserva")
    val labelInfoMessage: String?,

    @SerializedName(value = "PermiteTipoReserva")
    val allowReservationType: String?,

    @SerializedName(value = "MinutosEsperaReserva")
    val minutesForTimer: String?,

    @SerializedName(value = "MensajeConfirmacionReserva")
    val messageConfirmationReservation: String?,

    @SerializedName(value = "MensajeConfirmacionUpgrade")
    val messageConfirmationUpgrade: String?,

    @SerializedName(value = "MensajeConfirmacionCambiarFecha")
    val messageConfirmationChangeDate: String?,

    @SerializedName(value = "MensajeConfirmacionExpress")
    val messageConfirmationExpress: String?,

    @SerializedName(value = "LabelIntroSolicitudes")
    val labelIntroRequest: String?,

    @SerializedName(value = "LabelBotonCambiarFecha")
    val labelBtnChangeDate: String?,

    @SerializedName(value = "LabelBotonExpress")
    val labelBtnExpress: String?,

    @SerializedName(value = "LabelBotonUpgrade")
    val labelBtnUpgrade: String?,

    @SerializedName(value = "LabelIntroMesCambiarFecha")
    val labelIntroMonthChangeDate: String?,

    @SerializedName(value = "LabelIntroConfirmarCambiarFecha")
    val labelIntroConfirmChangeDate: String?,

    @SerializedName(value = "LabelIntroMesExpress")
    val labelIntroMonthExpress: String?,

    @SerializedName(value = "LabelIntroSemanaExpress")
    val labelIntroWeekExpress: String?,

    @SerializedName(value = "LabelIntroConfirmarExpress")
    val labelIntroConfirmExpress: String?,

    @SerializedName(value = "LabelIntroReservaUpgrade")
    val labelIntroReservationUpgrade: String?,

    @SerializedName(value = "LabelIntroMejoraUpgrade")
    val labelIntroUpgrade: String?,

    @SerializedName(value = "LabelIntroConfirmarUpgrade")
    val labelIntroConfirmUpgrade: String?,

    @SerializedName(value = "LabelHeaderTipoReserva")
    val labelHeaderReservationType: String?,

    @SerializedName(value = "LabelIntroMesReserva")
    val labelIntroMonthReservation: String?,

    @SerializedName(value = "LabelIntroAdicionalesReserva")
    val labelIntroAdditionalReservation: String?,

    @SerializedName(value = "LabelHeaderObservacionesAdicionalesReserva")
    val labelHeaderObservationsAdditionalReservation: String?,

    @SerializedName(value = "LabelBotonAgregarServiciosAdicionales")
    val labelBtnAddAdditionalServices: String?
)
