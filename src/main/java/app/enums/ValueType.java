package app.enums;

/**
 * Input kind of a season cost row, stored and matched by its constant name (TaskDetail
 * "ValueType"). Quantity and money rows take numbers; any other kind is free text.
 */
public enum ValueType {
    ValueQuantity,
    ValueMoney
}
