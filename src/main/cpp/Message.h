#ifndef EITOOLKIT_MESSAGE_H
#define EITOOLKIT_MESSAGE_H

#include <vector>

#include "Description.h"

/**
 * A message with the id of the entity that sends it and its type. Each derived message type has
 * an IDENTIFIER that is the msgType of its messages.
 */
class Message {
public:
	Message(const std::string& sender, const std::string& msgType);
	Message(const Message& other);
	virtual ~Message();

	std::string getSender() const;
	std::string getMsgType() const;

private:
	std::string sender;
	std::string msgType;
};

/** Carries a sender's Description, in answer to a DiscoveryMessage. */
class DescriptionMessage : public Message {
public:
	static const std::string IDENTIFIER;

	DescriptionMessage(const std::string& sender, const Description& description);

	Description getDescription() const;

private:
	Description description;
};

/** Asks every sender that hears it to describe itself. */
class DiscoveryMessage : public Message {
public:
	static const std::string IDENTIFIER;

	DiscoveryMessage(const std::string& sender);
};

/** Carries data: values under string keys. A key the message lacks reads as an EMPTY Value. */
class DataMessage : public Message {
public:
	static const std::string IDENTIFIER;

	DataMessage(const std::string& sender);
	DataMessage(const DataMessage& other);

	void set(const std::string& key, const Value& value);
	Value get(const std::string& key) const;
	ValueMap getContent() const;
	void setString(const std::string& key, const std::string& value);
	std::string getString(const std::string& key) const;
	void setDouble(const std::string& key, double value);
	double getDouble(const std::string& key) const;

private:
	ValueMap content;
};

typedef std::vector<DataMessage> DataMessageVector;

#endif
