/*
 * Holds one support request as Gson reads it from JSON, in fifty nullable public fields that are
 * each bound to a JSON key by @SerializedName, with value-style equals, hashCode and toString over
 * those fields. An object comes either from all fifty values through the main constructor, or
 * empty from the no-argument constructor. The no-argument constructor passes through the mask
 * constructor so that every field starts null, and the one-argument form then sets only the ID.
 * The static copy method builds a new object field by field, taking each value from a source
 * object or from its own arguments. Two bit masks make that choice, and their bits follow the
 * order in which the fields are declared. The fields are public and mutable, so equality and hash
 * reflect whatever the fields hold at the moment of the call.
 */
package app.response;

import java.util.ArrayList;

import app.base.data.BaseEntity;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;
import vn.com.cyretro.binhdien.data.params.UserReplaceParam;

/**
 * Declared final, so the instanceof check in equals accepts only this exact class, and no subclass
 * can add fields that equals would ignore. The methods below read only the fifty fields declared
 * here; whatever BaseEntity holds takes no part in equality, hashing or the string form.
 */
public final class RequestSupportResponse extends BaseEntity {

  /**
   * Stores each argument straight into its field with no check, conversion or copy. Nulls stay
   * null, and the two lists are kept by reference, so later changes to a list passed in also
   * appear in this object. The no-argument, one-argument and mask constructors and copy all end
   * here, so a new field has to be added to this parameter list as well as to each of those
   * callers.
   */
  public RequestSupportResponse(Long requestId, String requestDate, String content,
      String requestSender, String requestSenderText, Integer requestObject,
      String requestObjectText, String requestType2, String requestType2Text, String phoneNumber,
      String department, String departmentText, Long receiver, String receiverText, String handler,
      String handlerText, Integer haveAccountByPhoneNumber, Integer state, String stateText,
      Integer provinceId, String provinceIdText, Integer districtId, String districtIdText,
      Integer wardId, String wardIdText, String address, String attachmentId, String companyName,
      String ownerId, String ownerIdText, String tagId,
      Boolean isDeleted, Boolean isPublic, Boolean isConverted, String organizationUnitIdText,
      String organizationUnitId, Long requestSenderId, String supportManagementCode,
      Integer rateId, String rateIdText, String reason, String status,
      ArrayList<UserReplaceParam> relatedPeople, ArrayList<FileAttachment> filesAttachment,
      String summaryResultsSupport, String resultSupportText, Boolean resultSupport,
      String unsatisfiedReason, String satisfactionLevel, String satisfactionLevelText) {
    // The base part always gets the same fixed values; none of the arguments to this constructor
    // reach BaseEntity, whatever they hold.
    super(null, null, null, null, null, null, false, 127);
    // Assignments follow field declaration order, which is also the order the masks use. The masks
    // in copy and the mask constructor tie each bit to a position in this order, so adding a field
    // in the middle means renumbering the bit of every later field in both places.
    this.requestId = requestId;
    this.requestDate = requestDate;
    this.content = content;
    this.requestSender = requestSender;
    this.requestSenderText = requestSenderText;
    this.requestObject = requestObject;
    this.requestObjectText = requestObjectText;
    this.requestType2 = requestType2;
    this.requestType2Text = requestType2Text;
    this.phoneNumber = phoneNumber;
    this.department = department;
    this.departmentText = departmentText;
    this.receiver = receiver;
    this.receiverText = receiverText;
    this.handler = handler;
    this.handlerText = handlerText;
    this.haveAccountByPhoneNumber = haveAccountByPhoneNumber;
    this.state = state;
    this.stateText = stateText;
    this.provinceId = provinceId;
    this.provinceIdText = provinceIdText;
    this.districtId = districtId;
    this.districtIdText = districtIdText;
    this.wardId = wardId;
    this.wardIdText = wardIdText;
    this.address = address;
    this.attachmentId = attachmentId;
    this.companyName = companyName;
    this.ownerId = ownerId;
    this.ownerIdText = ownerIdText;
    this.tagId = tagId;
    this.isDeleted = isDeleted;
    this.isPublic = isPublic;
    this.isConverted = isConverted;
    this.organizationUnitIdText = organizationUnitIdText;
    this.organizationUnitId = organizationUnitId;
    this.requestSenderId = requestSenderId;
    this.supportManagementCode = supportManagementCode;
    this.rateId = rateId;
    this.rateIdText = rateIdText;
    this.reason = reason;
    this.status = status;
    this.relatedPeople = relatedPeople;
    this.filesAttachment = filesAttachment;
    this.summaryResultsSupport = summaryResultsSupport;
    this.resultSupportText = resultSupportText;
    this.resultSupport = resultSupport;
    this.unsatisfiedReason = unsatisfiedReason;
    this.satisfactionLevel = satisfactionLevel;
    this.satisfactionLevelText = satisfactionLevelText;
  }

  /**
   * A request known only by its ID, as the notification screen builds one to open its detail;
   * every other field is null.
   */
  public RequestSupportResponse(Long requestId) {
    // this() has to come first, as Java requires, and it leaves every field null. Two objects made
    // this way with the same ID are equal and hash alike, because all their other fields are null
    // in both: new RequestSupportResponse(5L) equals another new RequestSupportResponse(5L).
    this();
    // Set after this() so that it overwrites the null placed there; the object then carries
    // nothing but the ID until code assigns more of the public fields directly.
    this.requestId = requestId;
  }

  /**
   * Gson uses a no-argument constructor when a class has one. JSON parsed into this type therefore
   * starts from the all-null state built here, and any key missing from the JSON leaves its field
   * null.
   */
  public RequestSupportResponse() {
    // Passes fifty nulls and the masks -1 and 262143. -1 sets all 32 bits of the first mask, and
    // 262143 is 2^18 - 1, the 18 low bits of the second, so every field bit is on. Because the
    // lowest bit (1) is set, the mask constructor takes null for the ID instead of the argument,
    // which is null here anyway, so the object comes out fully null.
    this(null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null, -1, 262143);
  }

  /**
   * Of all its arguments, only requestId and the lowest bit of i affect the result. With that bit
   * clear the ID is kept; with it set the ID becomes null; every other field is null in both
   * cases. For example, requestId 7L with i = 0 gives an object whose ID is 7, while the same call
   * with i = 1 gives an all-null object.
   */
  public RequestSupportResponse(Long requestId, String requestDate, String content,
      String requestSender, String requestSenderText, Integer requestObject,
      String requestObjectText, String requestType2, String requestType2Text, String phoneNumber,
      String department, String departmentText, Long receiver, String receiverText, String handler,
      String handlerText, Integer haveAccountByPhoneNumber, Integer state, String stateText,
      Integer provinceId, String provinceIdText, Integer districtId, String districtIdText,
      Integer wardId, String wardIdText, String address, String attachmentId, String companyName,
      String ownerId, String ownerIdText, String tagId,
      Boolean isDeleted, Boolean isPublic, Boolean isConverted, String organizationUnitIdText,
      String organizationUnitId, Long requestSenderId, String supportManagementCode,
      Integer rateId, String rateIdText, String reason, String status,
      ArrayList relatedPeople, ArrayList filesAttachment,
      String summaryResultsSupport, String resultSupportText, Boolean resultSupport,
      String unsatisfiedReason, String satisfactionLevel, String satisfactionLevelText,
      int i, int i2) {
    // Only the ID is taken from the arguments; every other field starts out null.
    this((i & 1) != 0 ? null : requestId, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null,
        null, null, null, null, null, null, null, null, null, null);
    // Bit layout shared with copy: in i, requestId is 1, and each later field in declaration order
    // doubles the bit, reaching 1073741824 for tagId; isDeleted sits on the sign bit,
    // Integer.MIN_VALUE.
    int requestDateBit = i & 2;
    int contentBit = i & 4;
    int requestSenderBit = i & 8;
    int requestSenderTextBit = i & 16;
    int requestObjectBit = i & 32;
    int requestObjectTextBit = i & 64;
    int requestType2Bit = i & 128;
    int requestType2TextBit = i & 256;
    int phoneNumberBit = i & 512;
    int departmentBit = i & 1024;
    int departmentTextBit = i & 2048;
    int receiverBit = i & 4096;
    int receiverTextBit = i & 8192;
    int handlerBit = i & 16384;
    int handlerTextBit = i & 32768;
    int haveAccountByPhoneNumberBit = i & 65536;
    int stateBit = i & 131072;
    int stateTextBit = i & 262144;
    int provinceIdBit = i & 524288;
    int provinceIdTextBit = i & 1048576;
    int districtIdBit = i & 2097152;
    int districtIdTextBit = i & 4194304;
    int wardIdBit = i & 8388608;
    int wardIdTextBit = i & 16777216;
    int addressBit = i & 33554432;
    int attachmentIdBit = i & 67108864;
    int companyNameBit = i & 134217728;
    int ownerIdBit = i & 268435456;
    int ownerIdTextBit = i & 536870912;
    int tagIdBit = i & 1073741824;
    int isDeletedBit = i & Integer.MIN_VALUE;
    // The first mask has no room after 32 fields, so the second mask starts again at 1 with
    // isPublic and ends at 131072 with satisfactionLevelText, 18 fields in all. Higher bits of i2
    // match no field.
    int isPublicBit = i2 & 1;
    int isConvertedBit = i2 & 2;
    int organizationUnitIdTextBit = i2 & 4;
    int organizationUnitIdBit = i2 & 8;
    int requestSenderIdBit = i2 & 16;
    int supportManagementCodeBit = i2 & 32;
    int rateIdBit = i2 & 64;
    int rateIdTextBit = i2 & 128;
    int reasonBit = i2 & 256;
    int statusBit = i2 & 512;
    int relatedPeopleBit = i2 & 1024;
    int filesAttachmentBit = i2 & 2048;
    int summaryResultsSupportBit = i2 & 4096;
    int resultSupportTextBit = i2 & 8192;
    int resultSupportBit = i2 & 16384;
    int unsatisfiedReasonBit = i2 & 32768;
    int satisfactionLevelBit = i2 & 65536;
    int satisfactionLevelTextBit = i2 & 131072;
  }

  // Fields whose bit is set in the masks are taken from the source; all others take the value passed for them.
  public static RequestSupportResponse copy(RequestSupportResponse requestSupportResponse, Long requestId, String requestDate, String content, String requestSender, String requestSenderText, Integer requestObject, String requestObjectText, String requestType2,
      String requestType2Text, String phoneNumber, String department, String departmentText, Long receiver,
      String receiverText, String handler, String handlerText, Integer haveAccountByPhoneNumber, Integer state, String stateText,
      Integer provinceId, String provinceIdText, Integer districtId, String districtIdText, Integer wardId, String wardIdText, String address, String attachmentId, String companyName, String ownerId, String ownerIdText, String tagId, Boolean isDeleted, Boolean isPublic, Boolean isConverted, String organizationUnitIdText,
      String organizationUnitId, Long requestSenderId, String supportManagementCode, Integer rateId, String rateIdText, String reason, String status, ArrayList relatedPeople,
      ArrayList filesAttachment, String summaryResultsSupport, String resultSupportText, Boolean resultSupport, String unsatisfiedReason, String satisfactionLevel, String satisfactionLevelText, int i, int i2) {
    // If both masks are 0 the source is never read, so a null source then yields an object built
    // from the passed values alone. Any set bit with a null source throws NullPointerException when that field is read.
    Long copiedRequestId;
    // The source is only read, never written, and the result is always a new object built through
    // the main constructor. Even with i = -1 and i2 = 262143, which take every field from the
    // source, the call returns a distinct instance that still shares its two lists with the
    // source.
    String copiedRequestDate;
    String copiedContent;
    String copiedRequestSender;
    String copiedRequestSenderText;
    Integer copiedRequestObject;
    String copiedRequestObjectText;
    String copiedRequestType2;
    String copiedRequestType2Text;
    String copiedPhoneNumber;
    String copiedDepartment;
    String copiedDepartmentText;
    Long copiedReceiver;
    String copiedReceiverText;
    String copiedHandler;
    String copiedHandlerText;
    Integer copiedHaveAccountByPhoneNumber;
    Integer copiedState;
    String copiedStateText;
    Integer copiedProvinceId;
    String copiedProvinceIdText;
    Integer copiedDistrictId;
    String copiedDistrictIdText;
    Integer copiedWardId;
    String copiedWardIdText;
    String copiedAddress;
    String copiedAttachmentId;
    String copiedCompanyName;
    String copiedOwnerId;
    String copiedOwnerIdText;
    String copiedTagId;
    Boolean copiedIsDeleted;
    Boolean copiedIsPublic;
    Boolean copiedIsConverted;
    String copiedOrganizationUnitIdText;
    String copiedOrganizationUnitId;
    Long copiedRequestSenderId;
    String copiedSupportManagementCode;
    Integer copiedRateId;
    String copiedRateIdText;
    String copiedReason;
    String copiedStatus;
    ArrayList copiedRelatedPeople;
    ArrayList copiedFilesAttachment;
    String copiedSummaryResultsSupport;
    String copiedResultSupportText;
    Boolean copiedResultSupport;
    String copiedUnsatisfiedReason;
    String copiedSatisfactionLevel;
    String copiedSatisfactionLevelText;
    // Example: to change only content and keep the rest, pass i = -5 (every bit but 4) and i2 =
    // 262143 (all 18 field bits). The content argument is then used, and the other 49 values come
    // from the source. Arguments whose bits are set are never read, so any value, null included,
    // can be passed for them.
    if ((i & 1) != 0) {
      copiedRequestId = requestSupportResponse.requestId;
    } else {
      copiedRequestId = requestId;
    }
    if ((i & 2) != 0) {
      copiedRequestDate = requestSupportResponse.requestDate;
    } else {
      copiedRequestDate = requestDate;
    }
    if ((i & 4) != 0) {
      copiedContent = requestSupportResponse.content;
    } else {
      copiedContent = content;
    }
    if ((i & 8) != 0) {
      copiedRequestSender = requestSupportResponse.requestSender;
    } else {
      copiedRequestSender = requestSender;
    }
    if ((i & 16) != 0) {
      copiedRequestSenderText = requestSupportResponse.requestSenderText;
    } else {
      copiedRequestSenderText = requestSenderText;
    }
    if ((i & 32) != 0) {
      copiedRequestObject = requestSupportResponse.requestObject;
    } else {
      copiedRequestObject = requestObject;
    }
    if ((i & 64) != 0) {
      copiedRequestObjectText = requestSupportResponse.requestObjectText;
    } else {
      copiedRequestObjectText = requestObjectText;
    }
    if ((i & 128) != 0) {
      copiedRequestType2 = requestSupportResponse.requestType2;
    } else {
      copiedRequestType2 = requestType2;
    }
    if ((i & 256) != 0) {
      copiedRequestType2Text = requestSupportResponse.requestType2Text;
    } else {
      copiedRequestType2Text = requestType2Text;
    }
    if ((i & 512) != 0) {
      copiedPhoneNumber = requestSupportResponse.phoneNumber;
    } else {
      copiedPhoneNumber = phoneNumber;
    }
    if ((i & 1024) != 0) {
      copiedDepartment = requestSupportResponse.department;
    } else {
      copiedDepartment = department;
    }
    if ((i & 2048) != 0) {
      copiedDepartmentText = requestSupportResponse.departmentText;
    } else {
      copiedDepartmentText = departmentText;
    }
    if ((i & 4096) != 0) {
      copiedReceiver = requestSupportResponse.receiver;
    } else {
      copiedReceiver = receiver;
    }
    if ((i & 8192) != 0) {
      copiedReceiverText = requestSupportResponse.receiverText;
    } else {
      copiedReceiverText = receiverText;
    }
    if ((i & 16384) != 0) {
      copiedHandler = requestSupportResponse.handler;
    } else {
      copiedHandler = handler;
    }
    if ((i & 32768) != 0) {
      copiedHandlerText = requestSupportResponse.handlerText;
    } else {
      copiedHandlerText = handlerText;
    }
    // Bit 65536 is the seventeenth field. Example: i = 65536 | 131072 = 196608 takes
    // haveAccountByPhoneNumber and state from the source and every other field from the arguments.
    if ((i & 65536) != 0) {
      copiedHaveAccountByPhoneNumber = requestSupportResponse.haveAccountByPhoneNumber;
    } else {
      copiedHaveAccountByPhoneNumber = haveAccountByPhoneNumber;
    }
    if ((i & 131072) != 0) {
      copiedState = requestSupportResponse.state;
    } else {
      copiedState = state;
    }
    if ((i & 262144) != 0) {
      copiedStateText = requestSupportResponse.stateText;
    } else {
      copiedStateText = stateText;
    }
    if ((i & 524288) != 0) {
      copiedProvinceId = requestSupportResponse.provinceId;
    } else {
      copiedProvinceId = provinceId;
    }
    if ((i & 1048576) != 0) {
      copiedProvinceIdText = requestSupportResponse.provinceIdText;
    } else {
      copiedProvinceIdText = provinceIdText;
    }
    if ((i & 2097152) != 0) {
      copiedDistrictId = requestSupportResponse.districtId;
    } else {
      copiedDistrictId = districtId;
    }
    if ((i & 4194304) != 0) {
      copiedDistrictIdText = requestSupportResponse.districtIdText;
    } else {
      copiedDistrictIdText = districtIdText;
    }
    if ((i & 8388608) != 0) {
      copiedWardId = requestSupportResponse.wardId;
    } else {
      copiedWardId = wardId;
    }
    if ((i & 16777216) != 0) {
      copiedWardIdText = requestSupportResponse.wardIdText;
    } else {
      copiedWardIdText = wardIdText;
    }
    if ((i & 33554432) != 0) {
      copiedAddress = requestSupportResponse.address;
    } else {
      copiedAddress = address;
    }
    if ((i & 67108864) != 0) {
      copiedAttachmentId = requestSupportResponse.attachmentId;
    } else {
      copiedAttachmentId = attachmentId;
    }
    if ((i & 134217728) != 0) {
      copiedCompanyName = requestSupportResponse.companyName;
    } else {
      copiedCompanyName = companyName;
    }
    if ((i & 268435456) != 0) {
      copiedOwnerId = requestSupportResponse.ownerId;
    } else {
      copiedOwnerId = ownerId;
    }
    if ((i & 536870912) != 0) {
      copiedOwnerIdText = requestSupportResponse.ownerIdText;
    } else {
      copiedOwnerIdText = ownerIdText;
    }
    if ((i & 1073741824) != 0) {
      copiedTagId = requestSupportResponse.tagId;
    } else {
      copiedTagId = tagId;
    }
    // isDeleted sits on the sign bit, so its test uses Integer.MIN_VALUE; any negative i, such as
    // -1 or -5, takes isDeleted from the source.
    if ((Integer.MIN_VALUE & i) != 0) {
      copiedIsDeleted = requestSupportResponse.isDeleted;
    } else {
      copiedIsDeleted = isDeleted;
    }
    // From here only the second mask decides. For example, i = 0 with i2 = 1 takes isPublic alone
    // from the source and the other 49 fields from the arguments.
    if ((i2 & 1) != 0) {
      copiedIsPublic = requestSupportResponse.isPublic;
    } else {
      copiedIsPublic = isPublic;
    }
    if ((i2 & 2) != 0) {
      copiedIsConverted = requestSupportResponse.isConverted;
    } else {
      copiedIsConverted = isConverted;
    }
    if ((i2 & 4) != 0) {
      copiedOrganizationUnitIdText = requestSupportResponse.organizationUnitIdText;
    } else {
      copiedOrganizationUnitIdText = organizationUnitIdText;
    }
    if ((i2 & 8) != 0) {
      copiedOrganizationUnitId = requestSupportResponse.organizationUnitId;
    } else {
      copiedOrganizationUnitId = organizationUnitId;
    }
    if ((i2 & 16) != 0) {
      copiedRequestSenderId = requestSupportResponse.requestSenderId;
    } else {
      copiedRequestSenderId = requestSenderId;
    }
    if ((i2 & 32) != 0) {
      copiedSupportManagementCode = requestSupportResponse.supportManagementCode;
    } else {
      copiedSupportManagementCode = supportManagementCode;
    }
    if ((i2 & 64) != 0) {
      copiedRateId = requestSupportResponse.rateId;
    } else {
      copiedRateId = rateId;
    }
    if ((i2 & 128) != 0) {
      copiedRateIdText = requestSupportResponse.rateIdText;
    } else {
      copiedRateIdText = rateIdText;
    }
    if ((i2 & 256) != 0) {
      copiedReason = requestSupportResponse.reason;
    } else {
      copiedReason = reason;
    }
    if ((i2 & 512) != 0) {
      copiedStatus = requestSupportResponse.status;
    } else {
      copiedStatus = status;
    }
    // A set bit shares the source's list object rather than copying it. Adding to or removing from
    // relatedPeople in the copy then also changes the source, and the reverse.
    if ((i2 & 1024) != 0) {
      copiedRelatedPeople = requestSupportResponse.relatedPeople;
    } else {
      copiedRelatedPeople = relatedPeople;
    }
    // filesAttachment follows the same sharing rule: with bit 2048 of i2 set, the copy and the
    // source hold one list between them.
    if ((i2 & 2048) != 0) {
      copiedFilesAttachment = requestSupportResponse.filesAttachment;
    } else {
      copiedFilesAttachment = filesAttachment;
    }
    if ((i2 & 4096) != 0) {
      copiedSummaryResultsSupport = requestSupportResponse.summaryResultsSupport;
    } else {
      copiedSummaryResultsSupport = summaryResultsSupport;
    }
    if ((i2 & 8192) != 0) {
      copiedResultSupportText = requestSupportResponse.resultSupportText;
    } else {
      copiedResultSupportText = resultSupportText;
    }
    if ((i2 & 16384) != 0) {
      copiedResultSupport = requestSupportResponse.resultSupport;
    } else {
      copiedResultSupport = resultSupport;
    }
    if ((i2 & 32768) != 0) {
      copiedUnsatisfiedReason = requestSupportResponse.unsatisfiedReason;
    } else {
      copiedUnsatisfiedReason = unsatisfiedReason;
    }
    if ((i2 & 65536) != 0) {
      copiedSatisfactionLevel = requestSupportResponse.satisfactionLevel;
    } else {
      copiedSatisfactionLevel = satisfactionLevel;
    }
    // Bit 131072 is the highest bit read from i2, so 262143 is the smallest value that selects all
    // 18 second-mask fields from the source.
    if ((i2 & 131072) != 0) {
      copiedSatisfactionLevelText = requestSupportResponse.satisfactionLevelText;
    } else {
      copiedSatisfactionLevelText = satisfactionLevelText;
    }
    // All fifty chosen values go to the main constructor in declaration order. Its parameters are
    // positional, so swapping two values of the same type here would still compile and would
    // silently cross those fields.
    return new RequestSupportResponse(
        copiedRequestId, copiedRequestDate, copiedContent, copiedRequestSender, copiedRequestSenderText,
        copiedRequestObject, copiedRequestObjectText, copiedRequestType2, copiedRequestType2Text,
        copiedPhoneNumber, copiedDepartment, copiedDepartmentText, copiedReceiver, copiedReceiverText,
        copiedHandler, copiedHandlerText, copiedHaveAccountByPhoneNumber, copiedState, copiedStateText,
        copiedProvinceId, copiedProvinceIdText, copiedDistrictId, copiedDistrictIdText, copiedWardId,
        copiedWardIdText, copiedAddress, copiedAttachmentId, copiedCompanyName, copiedOwnerId,
        copiedOwnerIdText, copiedTagId, copiedIsDeleted, copiedIsPublic, copiedIsConverted,
        copiedOrganizationUnitIdText, copiedOrganizationUnitId, copiedRequestSenderId,
        copiedSupportManagementCode, copiedRateId, copiedRateIdText, copiedReason, copiedStatus,
        copiedRelatedPeople, copiedFilesAttachment, copiedSummaryResultsSupport, copiedResultSupportText,
        copiedResultSupport, copiedUnsatisfiedReason, copiedSatisfactionLevel, copiedSatisfactionLevelText);
  }

  /**
   * Gson reads and writes this field under the key ID. Renaming the Java field leaves that mapping
   * as it is, while editing the annotation string changes which JSON key is used; the same holds
   * for every annotated field below.
   */
  @SerializedName("ID")
  public Long requestId;

  /**
   * Kept as the string found in the JSON; nothing in this class parses it as a date, so its format
   * is whatever the JSON holds.
   */
  @SerializedName("RequestDate")
  public String requestDate;

  @SerializedName("Content")
  public String content;

  @SerializedName("RequestSender")
  public String requestSender;

  @SerializedName("RequestSenderText")
  public String requestSenderText;

  /**
   * A boxed Integer, so a missing or JSON null value stays null rather than becoming 0. Unboxing
   * it to int while it is null throws NullPointerException.
   */
  @SerializedName("RequestObject")
  public Integer requestObject;

  @SerializedName("RequestObjectText")
  public String requestObjectText;

  @SerializedName("RequestType2")
  public String requestType2;

  @SerializedName("RequestType2Text")
  public String requestType2Text;

  /**
   * Stored as a String, so leading zeros or a plus sign survive as received; nothing here formats
   * or validates it.
   */
  @SerializedName("PhoneNumber")
  public String phoneNumber;

  @SerializedName("Department")
  public String department;

  @SerializedName("DepartmentText")
  public String departmentText;

  /**
   * receiver is a Long while handler is a String, and each sits next to its own Text field. This
   * class keeps each pair apart and never checks that the two agree.
   */
  @SerializedName("Receiver")
  public Long receiver;

  @SerializedName("ReceiverText")
  public String receiverText;

  @SerializedName("Handler")
  public String handler;

  @SerializedName("HandlerText")
  public String handlerText;

  /**
   * An Integer rather than a Boolean, so it holds whatever integer the JSON supplies, or null.
   */
  @SerializedName("HaveAccountByPhoneNumber")
  public Integer haveAccountByPhoneNumber;

  /**
   * state is an Integer, while status further down is a String. The two are separate fields with
   * separate JSON keys, and neither is derived from the other here.
   */
  @SerializedName("State")
  public Integer state;

  @SerializedName("StateText")
  public String stateText;

  /**
   * Province, district and ward each arrive as an Integer ID plus its own String field. The pairs
   * are stored, compared and hashed independently, and nothing here ties one to the other.
   */
  @SerializedName("ProvinceID")
  public Integer provinceId;

  @SerializedName("ProvinceIDText")
  public String provinceIdText;

  @SerializedName("DistrictID")
  public Integer districtId;

  @SerializedName("DistrictIDText")
  public String districtIdText;

  @SerializedName("WardID")
  public Integer wardId;

  @SerializedName("WardIDText")
  public String wardIdText;

  @SerializedName("Address")
  public String address;

  @SerializedName("AttachmentID")
  public String attachmentId;

  @SerializedName("CompanyName")
  public String companyName;

  @SerializedName("OwnerID")
  public String ownerId;

  @SerializedName("OwnerIDText")
  public String ownerIdText;

  @SerializedName("TagID")
  public String tagId;

  /**
   * isDeleted, isPublic and isConverted are Boolean, not boolean, so each can be true, false or
   * null. A null one unboxed in an if condition throws NullPointerException.
   */
  @SerializedName("IsDeleted")
  public Boolean isDeleted;

  @SerializedName("IsPublic")
  public Boolean isPublic;

  @SerializedName("IsConverted")
  public Boolean isConverted;

  @SerializedName("OrganizationUnitIDText")
  public String organizationUnitIdText;

  @SerializedName("OrganizationUnitID")
  public String organizationUnitId;

  /**
   * A Long kept apart from the String requestSender field; the two are set, compared and hashed as
   * separate values.
   */
  @SerializedName("RequestSenderID")
  public Long requestSenderId;

  @SerializedName("SupportManagementCode")
  public String supportManagementCode;

  @SerializedName("RateID")
  public Integer rateId;

  @SerializedName("RateIDText")
  public String rateIdText;

  @SerializedName("Reason")
  public String reason;

  @SerializedName("Status")
  public String status;

  /**
   * Gson fills this from the field's generic type, so the elements are read as UserReplaceParam
   * objects. The field is null, not an empty list, when the key is absent.
   */
  @SerializedName("RelatedPeople")
  public ArrayList<UserReplaceParam> relatedPeople;

  /**
   * The same rules as relatedPeople apply, with FileAttachment elements; this list is separate
   * from attachmentId, which is a plain String.
   */
  @SerializedName("FilesAttachment")
  public ArrayList<FileAttachment> filesAttachment;

  @SerializedName("SummaryResultsSupport")
  public String summaryResultsSupport;

  @SerializedName("ResultSupportText")
  public String resultSupportText;

  /**
   * Boolean counterpart to resultSupportText. It too may be null, and equals treats null and false
   * as different values.
   */
  @SerializedName("ResultSupport")
  public Boolean resultSupport;

  @SerializedName("UnsatisfiedReason")
  public String unsatisfiedReason;

  @SerializedName("SatisfactionLevel")
  public String satisfactionLevel;

  @SerializedName("SatisfactionLevelText")
  public String satisfactionLevelText;

  @Override
  public boolean equals(Object obj) {
    // The same reference returns true at once; otherwise the other object must be a
    // RequestSupportResponse and all fifty fields must match.
    if (this != obj) {
      if (obj instanceof RequestSupportResponse) {
        RequestSupportResponse other = (RequestSupportResponse) obj;
        // Intrinsics.areEqual treats two nulls as equal and null against a value as unequal;
        // otherwise it calls equals on the first value. The lists therefore compare element by
        // element, in order, through ArrayList.equals, and depend on their elements' own equals.
        // The && chain stops at the first field that differs.
        if (Intrinsics.areEqual(this.requestId, other.requestId) && Intrinsics.areEqual(this.requestDate, other.requestDate) && Intrinsics.areEqual(this.content, other.content) && Intrinsics.areEqual(this.requestSender, other.requestSender) && Intrinsics.areEqual(this.requestSenderText, other.requestSenderText) && Intrinsics.areEqual(this.requestObject, other.requestObject) && Intrinsics.areEqual(this.requestObjectText, other.requestObjectText) && Intrinsics.areEqual(
            this.requestType2,
            other.requestType2) && Intrinsics.areEqual(this.requestType2Text, other.requestType2Text) && Intrinsics.areEqual(
            this.phoneNumber,
            other.phoneNumber) && Intrinsics.areEqual(this.department, other.department) && Intrinsics.areEqual(this.departmentText,
            other.departmentText) && Intrinsics.areEqual(this.receiver, other.receiver) && Intrinsics.areEqual(this.receiverText,
            other.receiverText) && Intrinsics.areEqual(this.handler, other.handler) && Intrinsics.areEqual(this.handlerText,
            other.handlerText) && Intrinsics.areEqual(this.haveAccountByPhoneNumber,
            other.haveAccountByPhoneNumber) && Intrinsics.areEqual(this.state, other.state) && Intrinsics.areEqual(this.stateText,
            other.stateText) && Intrinsics.areEqual(this.provinceId, other.provinceId) && Intrinsics.areEqual(this.provinceIdText,
            other.provinceIdText) && Intrinsics.areEqual(this.districtId, other.districtId) && Intrinsics.areEqual(
            this.districtIdText,
            other.districtIdText) && Intrinsics.areEqual(this.wardId, other.wardId) && Intrinsics.areEqual(this.wardIdText,
            other.wardIdText) && Intrinsics.areEqual(this.address, other.address) && Intrinsics.areEqual(this.attachmentId,
            other.attachmentId) && Intrinsics.areEqual(this.companyName, other.companyName) && Intrinsics.areEqual(this.ownerId,
            other.ownerId) && Intrinsics.areEqual(this.ownerIdText, other.ownerIdText) && Intrinsics.areEqual(this.tagId,
            other.tagId) && Intrinsics.areEqual(this.isDeleted, other.isDeleted) && Intrinsics.areEqual(this.isPublic,
            other.isPublic) && Intrinsics.areEqual(this.isConverted, other.isConverted) && Intrinsics.areEqual(
            this.organizationUnitIdText, other.organizationUnitIdText) && Intrinsics.areEqual(this.organizationUnitId, other.organizationUnitId) && Intrinsics.areEqual(this.requestSenderId, other.requestSenderId) && Intrinsics.areEqual(this.supportManagementCode, other.supportManagementCode) && Intrinsics.areEqual(this.rateId, other.rateId) && Intrinsics.areEqual(this.rateIdText, other.rateIdText) && Intrinsics.areEqual(this.reason, other.reason) && Intrinsics.areEqual(this.status, other.status) && Intrinsics.areEqual(this.relatedPeople, other.relatedPeople) && Intrinsics.areEqual(this.filesAttachment, other.filesAttachment) && Intrinsics.areEqual(this.summaryResultsSupport, other.summaryResultsSupport) && Intrinsics.areEqual(this.resultSupportText, other.resultSupportText) && Intrinsics.areEqual(this.resultSupport, other.resultSupport) && Intrinsics.areEqual(this.unsatisfiedReason, other.unsatisfiedReason) && Intrinsics.areEqual(this.satisfactionLevel, other.satisfactionLevel) && Intrinsics.areEqual(this.satisfactionLevelText,
            other.satisfactionLevelText)) {
          return true;
        }
      }
      // Reached for a null argument, since instanceof is false for null, for any other type, and
      // for any field mismatch.
      return false;
    }
    return true;
  }

  @Override
  public int hashCode() {
    // Uses the same fifty fields as equals, in the same order, so equal objects get equal hashes
    // as long as the list elements keep equals and hashCode consistent. Each step adds the field's
    // hash, 0 for null, to the running total and multiplies by 31; the last field is added without
    // the multiply. With only requestId = 1L set, Long gives 1 and the result is 31 to the 49th
    // power, wrapped to 32 bits; with every field null the result is 0.
    Long requestId = this.requestId;
    // Stays 0 and serves only as the null contribution of the last field.
    int i = 0;
    int requestIdHash = (requestId != null ? requestId.hashCode() : 0) * 31;
    String requestDate = this.requestDate;
    // Multiplying by 31 at every step makes the result depend on field order. Swapping the values
    // of requestDate and content, for example, generally changes the hash even though the same two
    // strings are involved.
    int requestDateHash = (requestIdHash + (requestDate != null ? requestDate.hashCode() : 0)) * 31;
    String content = this.content;
    int contentHash = (requestDateHash + (content != null ? content.hashCode() : 0)) * 31;
    String requestSender = this.requestSender;
    int requestSenderHash = (contentHash + (requestSender != null ? requestSender.hashCode() : 0)) * 31;
    String requestSenderText = this.requestSenderText;
    int requestSenderTextHash = (requestSenderHash + (requestSenderText != null ? requestSenderText.hashCode() : 0)) * 31;
    Integer requestObject = this.requestObject;
    int requestObjectHash = (requestSenderTextHash + (requestObject != null ? requestObject.hashCode() : 0)) * 31;
    String requestObjectText = this.requestObjectText;
    int requestObjectTextHash = (requestObjectHash + (requestObjectText != null ? requestObjectText.hashCode() : 0)) * 31;
    String requestType2 = this.requestType2;
    int requestType2Hash = (requestObjectTextHash + (requestType2 != null ? requestType2.hashCode() : 0)) * 31;
    String requestType2Text = this.requestType2Text;
    int requestType2TextHash = (requestType2Hash + (requestType2Text != null ? requestType2Text.hashCode() : 0)) * 31;
    String phoneNumber = this.phoneNumber;
    int phoneNumberHash = (requestType2TextHash + (phoneNumber != null ? phoneNumber.hashCode() : 0)) * 31;
    String department = this.department;
    int departmentHash = (phoneNumberHash + (department != null ? department.hashCode() : 0)) * 31;
    String departmentText = this.departmentText;
    int departmentTextHash = (departmentHash + (departmentText != null ? departmentText.hashCode() : 0)) * 31;
    Long receiver = this.receiver;
    int receiverHash = (departmentTextHash + (receiver != null ? receiver.hashCode() : 0)) * 31;
    String receiverText = this.receiverText;
    int receiverTextHash = (receiverHash + (receiverText != null ? receiverText.hashCode() : 0)) * 31;
    String handler = this.handler;
    int handlerHash = (receiverTextHash + (handler != null ? handler.hashCode() : 0)) * 31;
    String handlerText = this.handlerText;
    int handlerTextHash = (handlerHash + (handlerText != null ? handlerText.hashCode() : 0)) * 31;
    Integer haveAccountByPhoneNumber = this.haveAccountByPhoneNumber;
    int haveAccountByPhoneNumberHash = (handlerTextHash + (haveAccountByPhoneNumber != null ? haveAccountByPhoneNumber.hashCode() : 0)) * 31;
    Integer state = this.state;
    int stateHash = (haveAccountByPhoneNumberHash + (state != null ? state.hashCode() : 0)) * 31;
    String stateText = this.stateText;
    int stateTextHash = (stateHash + (stateText != null ? stateText.hashCode() : 0)) * 31;
    Integer provinceId = this.provinceId;
    int provinceIdHash = (stateTextHash + (provinceId != null ? provinceId.hashCode() : 0)) * 31;
    String provinceIdText = this.provinceIdText;
    int provinceIdTextHash = (provinceIdHash + (provinceIdText != null ? provinceIdText.hashCode() : 0)) * 31;
    Integer districtId = this.districtId;
    int districtIdHash = (provinceIdTextHash + (districtId != null ? districtId.hashCode() : 0)) * 31;
    String districtIdText = this.districtIdText;
    int districtIdTextHash = (districtIdHash + (districtIdText != null ? districtIdText.hashCode() : 0)) * 31;
    Integer wardId = this.wardId;
    int wardIdHash = (districtIdTextHash + (wardId != null ? wardId.hashCode() : 0)) * 31;
    String wardIdText = this.wardIdText;
    int wardIdTextHash = (wardIdHash + (wardIdText != null ? wardIdText.hashCode() : 0)) * 31;
    String address = this.address;
    int addressHash = (wardIdTextHash + (address != null ? address.hashCode() : 0)) * 31;
    String attachmentId = this.attachmentId;
    int attachmentIdHash = (addressHash + (attachmentId != null ? attachmentId.hashCode() : 0)) * 31;
    String companyName = this.companyName;
    int companyNameHash = (attachmentIdHash + (companyName != null ? companyName.hashCode() : 0)) * 31;
    String ownerId = this.ownerId;
    int ownerIdHash = (companyNameHash + (ownerId != null ? ownerId.hashCode() : 0)) * 31;
    String ownerIdText = this.ownerIdText;
    int ownerIdTextHash = (ownerIdHash + (ownerIdText != null ? ownerIdText.hashCode() : 0)) * 31;
    String tagId = this.tagId;
    int tagIdHash = (ownerIdTextHash + (tagId != null ? tagId.hashCode() : 0)) * 31;
    Boolean isDeleted = this.isDeleted;
    int isDeletedHash = (tagIdHash + (isDeleted != null ? isDeleted.hashCode() : 0)) * 31;
    Boolean isPublic = this.isPublic;
    int isPublicHash = (isDeletedHash + (isPublic != null ? isPublic.hashCode() : 0)) * 31;
    Boolean isConverted = this.isConverted;
    int isConvertedHash = (isPublicHash + (isConverted != null ? isConverted.hashCode() : 0)) * 31;
    String organizationUnitIdText = this.organizationUnitIdText;
    int organizationUnitIdTextHash = (isConvertedHash + (organizationUnitIdText != null ? organizationUnitIdText.hashCode() : 0)) * 31;
    String organizationUnitId = this.organizationUnitId;
    int organizationUnitIdHash = (organizationUnitIdTextHash + (organizationUnitId != null ? organizationUnitId.hashCode() : 0)) * 31;
    Long requestSenderId = this.requestSenderId;
    int requestSenderIdHash = (organizationUnitIdHash + (requestSenderId != null ? requestSenderId.hashCode() : 0)) * 31;
    String supportManagementCode = this.supportManagementCode;
    int supportManagementCodeHash = (requestSenderIdHash + (supportManagementCode != null ? supportManagementCode.hashCode() : 0)) * 31;
    Integer rateId = this.rateId;
    int rateIdHash = (supportManagementCodeHash + (rateId != null ? rateId.hashCode() : 0)) * 31;
    String rateIdText = this.rateIdText;
    int rateIdTextHash = (rateIdHash + (rateIdText != null ? rateIdText.hashCode() : 0)) * 31;
    String reason = this.reason;
    int reasonHash = (rateIdTextHash + (reason != null ? reason.hashCode() : 0)) * 31;
    String status = this.status;
    int statusHash = (reasonHash + (status != null ? status.hashCode() : 0)) * 31;
    ArrayList<UserReplaceParam> relatedPeople = this.relatedPeople;
    // The lists hash through ArrayList.hashCode, which combines the elements' hashCode in order,
    // so a list's hash changes whenever its contents change.
    int relatedPeopleHash = (statusHash + (relatedPeople != null ? relatedPeople.hashCode() : 0)) * 31;
    ArrayList<FileAttachment> filesAttachment = this.filesAttachment;
    int filesAttachmentHash = (relatedPeopleHash + (filesAttachment != null ? filesAttachment.hashCode() : 0)) * 31;
    String summaryResultsSupport = this.summaryResultsSupport;
    int summaryResultsSupportHash = (filesAttachmentHash + (summaryResultsSupport != null ? summaryResultsSupport.hashCode() : 0)) * 31;
    String resultSupportText = this.resultSupportText;
    int resultSupportTextHash = (summaryResultsSupportHash + (resultSupportText != null ? resultSupportText.hashCode() : 0)) * 31;
    Boolean resultSupport = this.resultSupport;
    int resultSupportHash = (resultSupportTextHash + (resultSupport != null ? resultSupport.hashCode() : 0)) * 31;
    String unsatisfiedReason = this.unsatisfiedReason;
    int unsatisfiedReasonHash = (resultSupportHash + (unsatisfiedReason != null ? unsatisfiedReason.hashCode() : 0)) * 31;
    String satisfactionLevel = this.satisfactionLevel;
    int satisfactionLevelHash = (unsatisfiedReasonHash + (satisfactionLevel != null ? satisfactionLevel.hashCode() : 0)) * 31;
    String satisfactionLevelText = this.satisfactionLevelText;
    // The fields are public and mutable, so changing one after the object goes into a HashSet, or
    // becomes a HashMap key, changes this value. The object can then no longer be found there.
    return satisfactionLevelHash + (satisfactionLevelText != null ? satisfactionLevelText.hashCode() : i);
  }

  @Override
  public String toString() {
    // Prints every field as Label=value in declaration order, with null printed as null and each
    // list through its own toString. The labels follow the JSON keys, apart from address, which
    // appears in lower case. Fields of BaseEntity are not printed.
    return new StringBuilder().append("RequestSupportResponse(ID=").append(this.requestId)
        .append(", RequestDate=").append(this.requestDate).append(", Content=").append(this.content)
        .append(", RequestSender=").append(this.requestSender).append(", RequestSenderText=").append(this.requestSenderText)
        .append(", RequestObject=").append(this.requestObject).append(", RequestObjectText=").append(this.requestObjectText)
        .append(", RequestType2=").append(this.requestType2).append(", RequestType2Text=").append(this.requestType2Text)
        .append(", PhoneNumber=").append(this.phoneNumber).append(", Department=").append(this.department)
        .append(", DepartmentText=").append(this.departmentText).append(", Receiver=").append(this.receiver)
        .append(", ReceiverText=").append(this.receiverText).append(", Handler=").append(this.handler)
        .append(", HandlerText=").append(this.handlerText).append(", HaveAccountByPhoneNumber=").append(this.haveAccountByPhoneNumber)
        .append(", State=").append(this.state).append(", StateText=").append(this.stateText)
        .append(", ProvinceID=").append(this.provinceId).append(", ProvinceIDText=").append(this.provinceIdText)
        .append(", DistrictID=").append(this.districtId).append(", DistrictIDText=").append(this.districtIdText)
        .append(", WardID=").append(this.wardId).append(", WardIDText=").append(this.wardIdText)
        .append(", address=").append(this.address).append(", AttachmentID=").append(this.attachmentId)
        .append(", CompanyName=").append(this.companyName).append(", OwnerID=").append(this.ownerId)
        .append(", OwnerIDText=").append(this.ownerIdText).append(", TagID=").append(this.tagId)
        .append(", IsDeleted=").append(this.isDeleted).append(", IsPublic=").append(this.isPublic)
        .append(", IsConverted=").append(this.isConverted).append(", OrganizationUnitIDText=").append(this.organizationUnitIdText)
        .append(", OrganizationUnitID=").append(this.organizationUnitId).append(", RequestSenderID=").append(this.requestSenderId)
        .append(", SupportManagementCode=").append(this.supportManagementCode).append(", RateID=").append(this.rateId)
        .append(", RateIDText=").append(this.rateIdText).append(", Reason=").append(this.reason)
        .append(", Status=").append(this.status).append(", RelatedPeople=").append(this.relatedPeople)
        .append(", FilesAttachment=").append(this.filesAttachment).append(", SummaryResultsSupport=").append(this.summaryResultsSupport)
        .append(", ResultSupportText=").append(this.resultSupportText).append(", ResultSupport=").append(this.resultSupport)
        .append(", UnsatisfiedReason=").append(this.unsatisfiedReason).append(", SatisfactionLevel=").append(this.satisfactionLevel)
        .append(", SatisfactionLevelText=").append(this.satisfactionLevelText).append(")").toString();
  }
}
