package app.response;

import app.enums.DictionaryType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** Stores the name of the chosen dictionary type on the task, or null. */
public final class EnumNameAssigner extends Lambda<Unit> implements Function1<DictionaryType, Unit> {
	public EnumNameAssigner(TaskDetail target) {
		super(1);
		this.target = target;
	}

	@Override
	public Unit invoke(DictionaryType type) {
		this.target.enumOption = type != null ? type.name() : null;
		return Unit.INSTANCE;
	}

	public final TaskDetail target;
}
